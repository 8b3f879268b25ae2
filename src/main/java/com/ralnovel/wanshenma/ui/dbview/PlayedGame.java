/*
 * An xUtils DbUtils entity mapped to the "PlayedGame" table, holding one game as String columns
 * plus an inherited row id from EntityBase. Beyond the fields Collect stores, it adds apk,
 * apkVersion and html. Unlike Collect, it has no transient or static fields, so every declared
 * field is persisted. Each member is a direct getter or setter pair with no checks or conversion.
 * A unique constraint on gameId allows at most one row per game id.
 */
package com.ralnovel.wanshenma.ui.dbview;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

/**
 * The table name is fixed by this annotation, independent of the class name.
 */
@Table(name = "PlayedGame")
public class PlayedGame extends EntityBase {
    @Column(column = "title")
    private String title;
    /**
     * Fields ending in _eng sit beside the unsuffixed field of the same name, and each is its own
     * column.
     */
    @Column(column = "title_eng")
    private String title_eng;
    @Column(column = "backGroundColor")
    private String backGroundColor;
    /**
     * Kept as text, so if a count is stored, SQL comparisons on it are lexical, for example "10"
     * sorting before "9".
     */
    @Column(column = "like")
    private String like;
    @Column(column = "gameFormat")
    private String gameFormat;
    @Column(column = "setting")
    private String setting;
    @Column(column = "setting_eng")
    private String setting_eng;
    @Unique
    private String gameId;
    @Column(column = "typeOne")
    private String typeOne;
    @Column(column = "gameIntro")
    private String gameIntro;
    @Column(column = "urlBig")
    private String urlBig;
    @Column(column = "urlSmall")
    private String urlSmall;
    @Column(column = "urlBig_eng")
    private String urlBig_eng;
    @Column(column = "urlSmall_eng")
    private String urlSmall_eng;
    @Column(column = "swf")
    private String swf;
    /**
     * apk and apkVersion are both text, so versions compare as strings, not numbers.
     */
    @Column(column = "apk")
    private String apk;
    @Column(column = "apkVersion")
    private String apkVersion;
    /**
     * Stored as plain text in its own column, like every other field here.
     */
    @Column(column = "html")
    private String html;
    /**
     * Text too, so ordering rows by startTime compares characters rather than times.
     */
    @Column(column = "startTime")
    private String startTime;

    /**
     * The accessors below copy values in and out unchanged, so null or empty strings reach the
     * database as given.
     */
    public String getApk() {
        return apk;
    }

    public String getApkVersion() {
        return apkVersion;
    }

    public String getBackGroundColor() {
        return backGroundColor;
    }

    public String getGameFormat() {
        return gameFormat;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameIntro() {
        return gameIntro;
    }

    public String getHtml() {
        return html;
    }

    public String getLike() {
        return like;
    }

    public String getSetting() {
        return setting;
    }

    public String getSetting_eng() {
        return setting_eng;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSwf() {
        return swf;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_eng() {
        return title_eng;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public String getUrlBig() {
        return urlBig;
    }

    public String getUrlBig_eng() {
        return urlBig_eng;
    }

    public String getUrlSmall() {
        return urlSmall;
    }

    public String getUrlSmall_eng() {
        return urlSmall_eng;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }

    public void setGameFormat(String gameFormat) {
        this.gameFormat = gameFormat;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameIntro(String gameIntro) {
        this.gameIntro = gameIntro;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setSetting_eng(String setting_eng) {
        this.setting_eng = setting_eng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_eng(String title_eng) {
        this.title_eng = title_eng;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public void setUrlBig(String urlBig) {
        this.urlBig = urlBig;
    }

    public void setUrlBig_eng(String urlBig_eng) {
        this.urlBig_eng = urlBig_eng;
    }

    public void setUrlSmall(String urlSmall) {
        this.urlSmall = urlSmall;
    }

    public void setUrlSmall_eng(String urlSmall_eng) {
        this.urlSmall_eng = urlSmall_eng;
    }

    @Override
    public String toString() {
        // Lists the inherited id first, then every persisted field. like is the only one printed
        // without quotes.
        return "PlayedGame{" +
                "id=" + getId() +
                ", title='" + title + '\'' +
                ", title_eng='" + title_eng + '\'' +
                ", backGroundColor='" + backGroundColor + '\'' +
                ", like=" + like +
                ", gameFormat='" + gameFormat + '\'' +
                ", setting='" + setting + '\'' +
                ", setting_eng='" + setting_eng + '\'' +
                ", typeOne='" + typeOne + '\'' +
                ", gameIntro='" + gameIntro + '\'' +
                ", urlBig='" + urlBig + '\'' +
                ", urlSmall='" + urlSmall + '\'' +
                ", urlBig_eng='" + urlBig_eng + '\'' +
                ", urlSmall_eng='" + urlSmall_eng + '\'' +
                ", gameId='" + gameId + '\'' +
                ", swf='" + swf + '\'' +
                ", apk='" + apk + '\'' +
                ", apkVersion='" + apkVersion + '\'' +
                ", html='" + html + '\'' +
                ", startTime='" + startTime + '\'' +
                '}';
    }
}
