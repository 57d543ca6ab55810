/*
 * Models the football data answer as a code string and a data object. The data object groups four
 * sections: past matches, recent matches and schedule, injuries, and goal distribution. The getter
 * and setter names carry the JSON keys, such as recent_match and goal_distribution, so renaming
 * one changes which key it binds to. Nested classes hold one section each. Every list comes
 * through as sent, so a section the answer leaves out stays null.
 */
package com.live.shuoqiudi.entity;

import java.util.List;

/**
 * 足球比赛数据
 */
public class TabFootballDataBean {
    /**
     * The status of the answer is kept as a string, and the test's answers send "0".
     */
    private String code;
    private DataBeanX data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * history fills vs, home and away, while recent_match reuses the same class. In the test
         * data recent_match carries only home and away, so its vs stays null.
         */
        private HistoryBean history;
        private HistoryBean recent_match;
        private InjuryBean injury;
        private GoalDistributionBean goal_distribution;

        public HistoryBean getHistory() {
            return history;
        }

        public void setHistory(HistoryBean history) {
            this.history = history;
        }

        public HistoryBean getRecent_match() {
            return recent_match;
        }

        public void setRecent_match(HistoryBean recent_match) {
            this.recent_match = recent_match;
        }

        public InjuryBean getInjury() {
            return injury;
        }

        public void setInjury(InjuryBean injury) {
            this.injury = injury;
        }

        public GoalDistributionBean getGoal_distribution() {
            return goal_distribution;
        }

        public void setGoal_distribution(GoalDistributionBean goal_distribution) {
            this.goal_distribution = goal_distribution;
        }

        /**
         * 交锋 and 近期战绩 (vs, home, away), and 近期赛程 (home, away): rows of 16 strings
         */
        public static class HistoryBean {
            /**
             * Each inner list is one match as 16 positional strings. DataFootballAdapter reads
             * index 1 as the date, 2 as the competition, 7 as home, 8 as away, 9 as corners, 10
             * and 11 as the full-time and half-time scores, 13 as the handicap result and 15 as
             * over/under. A shorter row throws when it is bound.
             */
            private List<List<String>> vs;
            private List<List<String>> home;
            private List<List<String>> away;

            public List<List<String>> getVs() {
                return vs;
            }

            public void setVs(List<List<String>> vs) {
                this.vs = vs;
            }

            public List<List<String>> getHome() {
                return home;
            }

            public void setHome(List<List<String>> home) {
                this.home = home;
            }

            public List<List<String>> getAway() {
                return away;
            }

            public void setAway(List<List<String>> away) {
                this.away = away;
            }
        }

        /**
         * 伤停, both sides as PlayerBean
         */
        public static class InjuryBean {
            /**
             * These are one player list per side and may be empty. DataHurtAdapter copies
             * whichever list it is given.
             */
            private List<PlayerBean> home;
            private List<PlayerBean> away;

            public List<PlayerBean> getHome() {
                return home;
            }

            public void setHome(List<PlayerBean> home) {
                this.home = home;
            }

            public List<PlayerBean> getAway() {
                return away;
            }

            public void setAway(List<PlayerBean> away) {
                this.away = away;
            }

            /**
             * 一名伤停球员
             */
            public static class PlayerBean {
                private int id;
                private String name;
                private String reason;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }
            }
        }

        /**
         * 进球分布
         */
        public static class GoalDistributionBean {
            /**
             * Each side carries its own distribution under the key all.
             */
            private TeamBean home;
            private TeamBean away;

            public TeamBean getHome() {
                return home;
            }

            public void setHome(TeamBean home) {
                this.home = home;
            }

            public TeamBean getAway() {
                return away;
            }

            public void setAway(TeamBean away) {
                this.away = away;
            }

            public static class TeamBean {
                private AllBean all;

                public AllBean getAll() {
                    return all;
                }

                public void setAll(AllBean all) {
                    this.all = all;
                }

                /**
                 * Six time slices; the first number of each is the goals scored in it.
                 */
                public static class AllBean {
                    /**
                     * Only element 0 of each slice is read as goals. For example,
                     * [[2],[5],[5],[1],[0],[3]] gives 2+5+5+1+0+3 = 16 goals over the six slices.
                     */
                    private List<List<Integer>> scored;

                    public List<List<Integer>> getScored() {
                        return scored;
                    }

                    public void setScored(List<List<Integer>> scored) {
                        this.scored = scored;
                    }
                }
            }
        }
    }
}
