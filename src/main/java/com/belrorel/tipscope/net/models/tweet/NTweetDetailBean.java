/*
 * Models a tweet detail response whose data bundles three parts: the tweet itself, its list of
 * sections and its list of likes.
 */
package com.belrorel.tipscope.net.models.tweet;

import com.belrorel.tipscope.net.models.NBaseBean;

import java.util.List;

public class NTweetDetailBean extends NBaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a static nested class, so it can be built without an enclosing NTweetDetailBean
     * instance.
     */
    public static class Data {

        /**
         * The tweet is a single info object, while sections and likes are lists.
         */
        private NTweetDetailInfoBean tweet;
        private List<NTweetSectionsBean> sections;
        private List<NTweetLikeBean> likes;

        public NTweetDetailInfoBean getTweet() {
            return tweet;
        }

        public void setTweet(NTweetDetailInfoBean tweet) {
            this.tweet = tweet;
        }

        public List<NTweetSectionsBean> getSections() {
            return sections;
        }

        public void setSections(List<NTweetSectionsBean> sections) {
            this.sections = sections;
        }

        public List<NTweetLikeBean> getLikes() {
            return likes;
        }

        public void setLikes(List<NTweetLikeBean> likes) {
            this.likes = likes;
        }
    }
}
