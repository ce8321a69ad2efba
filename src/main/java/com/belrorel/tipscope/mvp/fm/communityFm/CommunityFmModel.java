/*
 * Model for the community fragment; it holds no data and makes no requests.
 */
package com.belrorel.tipscope.mvp.fm.communityFm;

public class CommunityFmModel implements CommunityFmContract.Model {
    public CommunityFmModel() {
    }
}
