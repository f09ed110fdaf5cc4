package com.welvavik.pressure.bp.settings;

public class LanguageItem {
    private Integer iconRes;
    private String country;
    private String language;

    public LanguageItem(String tvCountry, String language) {
        country = tvCountry;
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

    public void setIconRes(Integer icCountry) {
        iconRes = icCountry;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setCountry(String tvCountry) {
        country = tvCountry;
    }

    public LanguageItem(Integer icCountry, String tvCountry, String language) {
        iconRes = icCountry;
        country = tvCountry;
        this.language = language;
    }

}
