package com.jalriria.jt.seaweed.warehouse_screen.model.entity;

import java.util.List;

/**
 * One pick or review ranking (getPickTaskCnt and its siblings). Written from its callers: content1
 * the name in the fixed left column, content2..content6 the five columns on the right (content3 a
 * decimal, content6 a fraction shown as a percentage). Their cfg names no targets, so the answer's
 * keys are the field names.
 */
public class PickAndReviewRankResult {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String content1;
        private String content2;
        private float content3;
        private int content4;
        private int content5;
        private float content6;

        public String getContent1() {
            return content1;
        }

        public String getContent2() {
            return content2;
        }

        public float getContent3() {
            return content3;
        }

        public int getContent4() {
            return content4;
        }

        public int getContent5() {
            return content5;
        }

        public float getContent6() {
            return content6;
        }
    }
}
