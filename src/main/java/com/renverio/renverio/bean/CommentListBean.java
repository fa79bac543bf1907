/*
 * Holds one page of comments, the total over all pages and, kept apart from the list, the best
 * comment. Each comment carries its author as a UserInfoBean. On CommentBean the bestComment flag
 * is the only field with a setter, so the app can mark whichever comment it shows as the best one.
 */
package com.renverio.renverio.bean;

import java.util.List;

/**
 * One page of a trend's comments. The best comment is not in the list: it comes with the first
 * page only.
 */
public class CommentListBean {

    /**
     * The trend's best comment on the first page, otherwise null.
     */
    private CommentBean bestComment;
    /**
     * Only this page's comments. Subtracting the comments loaded so far from total tells how many
     * remain; with total 25 and 20 loaded, 5 are left.
     */
    private List<CommentBean> list;
    /**
     * The number of comments in the list over all pages.
     */
    private int total;

    public CommentBean getBestComment() {
        return bestComment;
    }

    public List<CommentBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One comment.
     */
    public static class CommentBean {

        private String _id;
        private String content;
        private int likeCount;
        /**
         * Seconds since the epoch.
         */
        private long createTime;
        /**
         * The author.
         */
        private UserInfoBean userData;
        /**
         * Set by the app on the comment it shows as the best one.
         */
        private boolean bestComment;

        public String get_id() {
            return _id;
        }

        public String getContent() {
            return content;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public UserInfoBean getUserData() {
            return userData;
        }

        public boolean isBestComment() {
            return bestComment;
        }

        public void setBestComment(boolean bestComment) {
            this.bestComment = bestComment;
        }
    }
}
