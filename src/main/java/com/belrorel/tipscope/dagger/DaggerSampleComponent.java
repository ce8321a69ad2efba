package com.belrorel.tipscope.dagger;

import com.belrorel.tipscope.dagger.component.AppComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ALL"
})
public final class DaggerSampleComponent implements SampleComponent {
  // The AppComponent argument is accepted but not kept. SampleComponent declares no members, so
  // nothing here ever reads it.
  private DaggerSampleComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder sampleModule(SampleModule sampleModule) {
      // The module is still checked for null, but the instance is then dropped, so passing one has
      // no effect on the component.
      Preconditions.checkNotNull(sampleModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder baseUiModule(BaseUiModule baseUiModule) {
      Preconditions.checkNotNull(baseUiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SampleComponent build() {
      // build() throws if appComponent(...) was never called. It is the only input this component
      // requires.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSampleComponent(appComponent);
    }
  }
}
