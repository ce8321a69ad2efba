/*
 * Model side of the sample contract, with no behavior of its own.
 */
package com.belrorel.tipscope.mvp;

public class SampleModel implements SampleContract.Model {



}
