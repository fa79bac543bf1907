/*
 * Page holder for trends with the page's list and the total over all pages. Each TrendBean is
 * read-only and carries its author, its image paths, its like and comment counts, and the
 * codeManual flag that decides whether its content may be copied.
 */
package com.renverio.renverio.bean;

import java.util.List;

/**
 * One page of trends, newest first.
 */
public class TrendListBean {

    /**
     * Only this page's trends; comparing the number loaded with total tells whether more pages
     * exist.
     */
    private List<TrendBean> list;
    /**
     * The number of trends over all pages.
     */
    private int total;

    public List<TrendBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One trend (a post).
     */
    public static class TrendBean {

        private String _id;
        private String content;
        /**
         * The content holds a code that must be copied by hand, so it is never copied for the user.
         */
        private boolean codeManual;
        /**
         * Image paths.
         */
        private List<String> images;
        /**
         * Counts as the server sent them. With no setter, a like made in the app is not written
         * back into this object.
         */
        private int likeCount;
        private int commentCount;
        /**
         * Seconds since the epoch.
         */
        private long createTime;
        /**
         * The author.
         */
        private UserInfoBean userData;

        public String get_id() {
            return _id;
        }

        public String getContent() {
            return content;
        }

        public boolean isCodeManual() {
            return codeManual;
        }

        public List<String> getImages() {
            return images;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public UserInfoBean getUserData() {
            return userData;
        }
    }
}
