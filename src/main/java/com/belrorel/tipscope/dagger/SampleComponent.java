package com.belrorel.tipscope.dagger;

import com.belrorel.tipscope.dagger.Scope.ActivityScope;
import com.belrorel.tipscope.dagger.component.AppComponent;

import dagger.Component;

/**
 * 活动注入模板
 * 需要不同分组注入的时候，copy
 */
@Component(modules = {SampleModule.class},dependencies = {AppComponent.class})
@ActivityScope
public interface SampleComponent {



}
