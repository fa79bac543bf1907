/*
 * Page holder with the users of one page and the total over all pages. Each entry pairs a
 * UserInfoBean with the eachOther flag, the only field with a setter, so the app can change that
 * flag on an entry.
 */
package com.renverio.renverio.bean;

import java.util.List;

/**
 * One page of users related to a user, latest first: a user's fans, or the users the signed-in
 * user follows.
 */
public class FansListBean {

    /**
     * Only this page's users; comparing the number loaded so far with total tells whether more
     * pages remain.
     */
    private List<FansBean> list;
    /**
     * The number of users over all pages.
     */
    private int total;

    public List<FansBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One user of the list.
     */
    public static class FansBean {

        private UserInfoBean userData;
        /**
         * In a fans list: the list's owner follows this fan back. In the followed users' list:
         * this user follows the signed-in user back.
         */
        private boolean eachOther;

        public UserInfoBean getUserData() {
            return userData;
        }

        public boolean isEachOther() {
            return eachOther;
        }

        public void setEachOther(boolean eachOther) {
            this.eachOther = eachOther;
        }
    }
}
