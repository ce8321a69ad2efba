/*
 * Declares the singleton-scoped root component built from AppModule; it injects IApp and is the
 * dependency that activity components require.
 */
package com.belrorel.tipscope.dagger.component;

import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(IApp iApp);

}
