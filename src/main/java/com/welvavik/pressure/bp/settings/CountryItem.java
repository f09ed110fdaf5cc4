package com.welvavik.pressure.bp.settings;

public class CountryItem {
    private Integer iconRes;
    private String country;
    private String language;

    public CountryItem(String tvCountry, String language) {
        country = tvCountry;
        this.language = language;
    }

    public Integer getIconRes() {
        return iconRes;
    }

    public String getLanguage() {
        return language;
    }

    public String getCountry() {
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

    public CountryItem(Integer icCountry, String tvCountry, String language) {
        iconRes = icCountry;
        country = tvCountry;
        this.language = language;
    }

}
