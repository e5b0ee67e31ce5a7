/*
 * Holds report thresholds and settings, built through the nested Builder. The Builder fills one
 * ReportConfig's ConfigData step by step, and build or buildWithAdInfo attaches the filter, ad
 * info, names and count and returns that instance. Callers then test values against the stored
 * thresholds with the reaches and band methods. ConfigData's equals and hashCode compare the
 * filter and ad info by their classes, not by their instances.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class ReportConfig {

    private AdInfo adInfo;
    private ConfigData settings;
    private FieldFilter adSource;

    /**
     * Settings are created here so that the Builder setters can write into them before build is
     * called.
     */
    private ReportConfig() {
        this.settings = new ConfigData();
    }

    public final FieldFilter getAdSource() {
        return adSource;
    }

    public final AdInfo getAdInfo() {
        return adInfo;
    }

    public final List<String> getNames() {
        return settings.names;
    }

    public final int getCount() {
        return settings.count;
    }

    public final boolean isEnabled() {
        return settings.enabled;
    }

    /**
     * With the default minimumA of -1, any value of -1 or more passes, for example 0 returns true
     * and -2 returns false.
     */
    public final boolean reachesMinimumA(int value) {
        return value >= settings.minimumA;
    }

    /**
     * Returns bandValue only at or above bandStart, otherwise 0; with bandStart 5 and bandValue 3,
     * a value of 7 gives 3 and 4 gives 0, while the defaults of -1 and -1 turn a value of 0 into
     * -1.
     */
    public final int bandValueFor(int value) {
        return value >= settings.bandStart ? settings.bandValue : 0;
    }

    /**
     * limitB defaults to -1 while limitC and limitD default to Integer.MAX_VALUE, so by default
     * this check passes for any value of -1 or more and the other two pass only for
     * Integer.MAX_VALUE itself.
     */
    public final boolean reachesLimitB(int value) {
        return value >= settings.limitB;
    }

    public final boolean reachesLimitD(int value) {
        return value >= settings.limitD;
    }

    public final boolean reachesLimitC(int value) {
        return value >= settings.limitC;
    }

    /**
     * Writes into the same ConfigData the getters read and returns it, so it can change a config
     * after build.
     */
    public final ConfigData setTargetClass(Class cls) {
        this.settings.targetClass = cls;
        return settings;
    }

    /**
     * Each Builder owns exactly one ReportConfig, and every build call returns that same instance,
     * so a second build call overwrites the filter, names and count of the config it returned
     * earlier.
     */
    public static final class Builder {
        private ReportConfig config;

        public Builder() {
            this.config = new ReportConfig();
        }

        public final Builder setMinimumA(int value) {
            config.settings.minimumA = value;
            return this;
        }

        public final Builder setBandStart(int value) {
            config.settings.bandStart = value;
            return this;
        }

        public final Builder setBandValue(int value) {
            config.settings.bandValue = value;
            return this;
        }

        public final Builder setLimitB(int value) {
            config.settings.limitB = value;
            return this;
        }

        public final Builder setLimitD(int value) {
            config.settings.limitD = value;
            return this;
        }

        public final Builder setLimitC(int value) {
            config.settings.limitC = value;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            config.settings.enabled = enabled;
            return this;
        }

        public final Builder setPayload(Object payload) {
            config.settings.payload = payload;
            return this;
        }

        /**
         * Same as buildWithAdInfo with no ad info, which also leaves adInfoClass null.
         */
        public final ReportConfig build(FieldFilter filter, List<String> names, int count) {
            return buildWithAdInfo(filter, null, names, count);
        }

        /**
         * filter must not be null, because its getClass() is read below; names is stored as passed
         * and getNames returns that same list.
         */
        public final ReportConfig buildWithAdInfo(FieldFilter filter, AdInfo adInfo,
                                                  List<String> names, int count) {
            config.adSource = filter;
            config.adInfo = adInfo;
            config.settings.names = names;
            config.settings.count = count;
            // Only the runtime classes of the filter and ad info enter ConfigData, so two configs
            // whose filters are distinct objects of one class can still compare equal.
            config.settings.adSourceClass = filter.getClass();
            config.settings.adInfoClass = adInfo != null ? adInfo.getClass() : null;
            return config;
        }

        /**
         * A true flag sets bandStart to -1 and a false flag sets it to Integer.MAX_VALUE, so after
         * false bandValueFor returns 0 for every value below Integer.MAX_VALUE.
         */
        public final Builder setBandStartUnbounded(boolean flag) {
            int result;
            if ((flag ? '-' : ' ') != '-') {
                result = Integer.MAX_VALUE;
            } else {
                result = -1;
            }
            config.settings.bandStart = result;
            return this;
        }

        /**
         * As above, true stores -1 and false stores Integer.MAX_VALUE, here for limitB.
         */
        public final Builder setLimitBUnbounded(boolean flag) {
            int result;
            if ((flag ? '-' : ' ') != '-') {
                result = Integer.MAX_VALUE;
            } else {
                result = -1;
            }
            config.settings.limitB = result;
            return this;
        }

        public final Builder setLimitDUnbounded(boolean flag) {
            int result;
            if ((flag ? '-' : ' ') != '-') {
                result = Integer.MAX_VALUE;
            } else {
                result = -1;
            }
            config.settings.limitD = result;
            return this;
        }

        public final Builder setLimitCUnbounded(boolean flag) {
            int result;
            if ((flag ? '-' : ' ') != '-') {
                result = Integer.MAX_VALUE;
            } else {
                result = -1;
            }
            config.settings.limitC = result;
            return this;
        }
    }

    /**
     * Carries every setting that takes part in equality; adInfo and the filter instance live on
     * ReportConfig and are left out.
     */
    static final class ConfigData {
        private int count;
        /**
         * Default thresholds apply when the matching Builder setter is never called.
         */
        private int minimumA = -1;
        private int bandStart = -1;
        private int limitB = -1;
        private int bandValue = -1;
        private int limitC = Integer.MAX_VALUE;
        private int limitD = Integer.MAX_VALUE;
        private List<String> names;
        private Class adInfoClass;
        private boolean enabled = false;
        private Object payload;

        private Class targetClass;
        private Class adSourceClass;

        /**
         * Checks the int and boolean fields first, then the three classes, names and payload,
         * treating two nulls as equal in each nullable field.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ConfigData that = (ConfigData) o;

            if (count != that.count) return false;
            if (minimumA != that.minimumA) return false;
            if (bandStart != that.bandStart) return false;
            if (bandValue != that.bandValue) return false;
            if (limitB != that.limitB) return false;
            if (limitC != that.limitC) return false;
            if (limitD != that.limitD) return false;
            if (enabled != that.enabled) return false;
            if (targetClass != null) {
                if (!targetClass.equals(that.targetClass)) return false;
            } else if (that.targetClass != null) {
                return false;
            }
            if (adSourceClass != null) {
                if (!adSourceClass.equals(that.adSourceClass)) return false;
            } else if (that.adSourceClass != null) {
                return false;
            }
            if (adInfoClass != null) {
                if (!adInfoClass.equals(that.adInfoClass)) return false;
            } else if (that.adInfoClass != null) {
                return false;
            }
            if (names != null) {
                if (!names.equals(that.names)) return false;
            } else {
                if (that.names != null) {
                    return false;
                }
            }
            // With a non-null payload the result rests on payload.equals alone, since every other
            // field has already been checked.
            if (payload != null) {
                if (!payload.equals(that.payload)) {
                    return false;
                }
                return true;
            }
            if (that.payload != null) {
                return false;
            }
            return true;
        }

        /**
         * Uses the same fields as equals, combined with the usual factor of 31, so configs that
         * are equal also hash alike.
         */
        @Override
        public final int hashCode() {
            int result = 0;
            result = targetClass != null ? targetClass.hashCode() : 0;
            result = 31 * result + (adSourceClass != null ? adSourceClass.hashCode() : 0);
            result = 31 * result + (adInfoClass != null ? adInfoClass.hashCode() : 0);
            result = 31 * result + (names != null ? names.hashCode() : 0);
            result = 31 * result + count;
            result = 31 * result + minimumA;
            result = 31 * result + bandStart;
            result = 31 * result + bandValue;
            result = 31 * result + limitB;
            result = 31 * result + limitC;
            result = 31 * result + limitD;
            result = 31 * result + (enabled ? 1 : 0);
            result = 31 * result + (payload != null ? payload.hashCode() : 0);
            return result;
        }
    }
}
