/*
 * A three-level category tree read only through getters. MccLevelOne holds level_1 and its
 * MccLevelTwo children; each MccLevelTwo holds its level_2, a level_1_name and MccLevelThree
 * children; each leaf carries level_1, level_2, level_3, categoryCode, categoryCodeF2f and id. No
 * setter or constructor fills anything here, and children lists stay null when absent.
 */
package com.pay.beibeifu.model;

import java.util.List;

public class MccLevelOne {

    private int level;
    private String level_1;
    private List<MccLevelTwo> children;

    public int getLevel() {
        return level;
    }

    public List<MccLevelTwo> getChildren() {
        return children;
    }

    public String getLevel_1() {
        return level_1;
    }

    public static class MccLevelTwo {

        private String level_1_name;
        private int level;
        private String level_2;
        private List<MccLevelThree> children;

        public String getLevel_1_name() {
            return level_1_name;
        }

        public int getLevel() {
            return level;
        }

        public String getLevel_2() {
            return level_2;
        }

        public List<MccLevelThree> getChildren() {
            return children;
        }
    }

    /**
     * Because each leaf carries level_1 and level_2, a selected leaf alone gives the full
     * three-level path without walking back up the tree.
     */
    public static class MccLevelThree {
        private String level_1;
        private String level_2;
        private String level_3;
        private String categoryCode;
        private String categoryCodeF2f;
        private int id;

        public String getLevel_3() {
            return level_3;
        }


        public String getCategoryCodeF2f() {
            return categoryCodeF2f;
        }

        public int getId() {
            return id;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getLevel_1() {
            return level_1;
        }

        public String getLevel_2() {
            return level_2;
        }
    }
}
