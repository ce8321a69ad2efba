/*
 * Declares a Dagger module that contributes no bindings.
 */
package com.belrorel.tipscope.dagger.module;

@dagger.Module public class AppModule {}
