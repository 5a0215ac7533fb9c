/*
 * Holds the five strings read from one feed entry, and each stays null until its setter runs.
 */
package com.selralor.hd.theme.go.locker.types;

public class AppDetails {
    /**
     * iconImageName and price have setters but no getters, so only the name, package and
     * description are read back.
     */
    String appName, packageName, iconImageName, price, desc;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconImageName(String iconImageName) {
        this.iconImageName = iconImageName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
