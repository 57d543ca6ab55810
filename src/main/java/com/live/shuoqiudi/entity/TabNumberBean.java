/*
 * Models the odds answer as a code string and a data object. The data object holds four
 * per-company odds lists, yazhi, ouzhi, daxiao and jiaoqiu, plus three single summary rows for
 * ouzhi. Every entry, summary rows included, is a YazhiBean: a company name, three initial values
 * and three realtime values.
 */
package com.live.shuoqiudi.entity;

import java.util.List;

/**
 * 足球指数
 */
public class TabNumberBean {
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list has one entry per company, in the order the answer gives. The adapters and the
         * detail screen index these entries by position.
         */
        private List<YazhiBean> yazhi;
        private List<YazhiBean> ouzhi;
        private List<YazhiBean> daxiao;
        private List<YazhiBean> jiaoqiu;
        /**
         * The summary rows have the company rows' shape. In the test data their company_name is
         * empty.
         */
        private YazhiBean ouzhi_max;
        private YazhiBean ouzhi_min;
        private YazhiBean ouzhi_avg;

        public List<YazhiBean> getYazhi() {
            return yazhi;
        }

        public void setYazhi(List<YazhiBean> yazhi) {
            this.yazhi = yazhi;
        }

        public List<YazhiBean> getOuzhi() {
            return ouzhi;
        }

        public void setOuzhi(List<YazhiBean> ouzhi) {
            this.ouzhi = ouzhi;
        }

        public List<YazhiBean> getDaxiao() {
            return daxiao;
        }

        public void setDaxiao(List<YazhiBean> daxiao) {
            this.daxiao = daxiao;
        }

        public List<YazhiBean> getJiaoqiu() {
            return jiaoqiu;
        }

        public void setJiaoqiu(List<YazhiBean> jiaoqiu) {
            this.jiaoqiu = jiaoqiu;
        }

        public YazhiBean getOuzhi_max() {
            return ouzhi_max;
        }

        public void setOuzhi_max(YazhiBean ouzhi_max) {
            this.ouzhi_max = ouzhi_max;
        }

        public YazhiBean getOuzhi_min() {
            return ouzhi_min;
        }

        public void setOuzhi_min(YazhiBean ouzhi_min) {
            this.ouzhi_min = ouzhi_min;
        }

        public YazhiBean getOuzhi_avg() {
            return ouzhi_avg;
        }

        public void setOuzhi_avg(YazhiBean ouzhi_avg) {
            this.ouzhi_avg = ouzhi_avg;
        }

        /**
         * One company's odds: three initial and three realtime values; ouzhi_max, ouzhi_min and
         * ouzhi_avg have the same shape.
         */
        public static class YazhiBean {
            private String company_name;
            /**
             * Values stay strings so they show exactly as sent. NumberAdapter reads indexes 0 to 2
             * of both initial and realtime, so a list with fewer than three values throws when it
             * is bound.
             */
            private List<String> initial;
            private List<String> realtime;
            /**
             * This flag is not part of the test answers and defaults to false.
             * TabNumberDetailActivity selects the last entry with it set, or entry 0 when none has
             * it.
             */
            private boolean checked;

            public String getCompany_name() {
                return company_name;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public List<String> getInitial() {
                return initial;
            }

            public void setInitial(List<String> initial) {
                this.initial = initial;
            }

            public List<String> getRealtime() {
                return realtime;
            }

            public void setRealtime(List<String> realtime) {
                this.realtime = realtime;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
