/*
 * Holds one selectable language: getName returns the country text, getCode returns the language
 * text, and an icon resource is optional.
 */
package com.welvavik.pressure.bp.settings;

public class LanguageItem {
    /**
     * Stays null when the two-argument constructor is used, so callers must allow for a missing
     * icon.
     */
    private Integer iconRes;
    private String country;
    private String language;

    public LanguageItem(String country, String language) {
        this.country = country;
        this.language = language;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public String getCode() {
        return language;
    }

    public String getName() {
        return country;
    }

    public void setIconRes(Integer iconRes) {
        this.iconRes = iconRes;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Same as the two-argument constructor, but also sets the icon resource.
     */
    public LanguageItem(Integer iconRes, String country, String language) {
        this.iconRes = iconRes;
        this.country = country;
        this.language = language;
    }

}
