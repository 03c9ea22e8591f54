/*
 * Holds the display values of one project: image URL, name, text, current price, earlier price and
 * a count. It is built in one step through a six-argument constructor and has no no-argument
 * constructor. All values are strings that the getters and setters pass through unchanged.
 */
package com.syronix.entity.services;

public class ProjectInfos {
    private String imgUrl;//图片url
    private String name;//名字
    private String contents;//内容
    /**
     * Both prices are text, so any comparison needs parsing. For example, "80" against "100" must
     * become 80 and 100 before a difference of 20 can be computed.
     */
    private String nowprice;//现在价格
    private String oldePrice;//之前价格
    /**
     * A count kept as text, so callers must parse it before doing any arithmetic on it.
     */
    private String numbers;//评价数量

    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles while
     * silently putting values in the wrong fields.
     */
    public ProjectInfos(String imgUrl, String name, String contents, String nowprice, String oldePrice, String numbers) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.contents = contents;
        this.nowprice = nowprice;
        this.oldePrice = oldePrice;
        this.numbers = numbers;
    }

    /**
     * Prints each of the six fields quoted, so a null one appears as 'null'.
     */
    @Override
    public String toString() {
        return "ProjectInfos{" +
                "imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                ", contents='" + contents + '\'' +
                ", nowprice='" + nowprice + '\'' +
                ", oldePrice='" + oldePrice + '\'' +
                ", numbers='" + numbers + '\'' +
                '}';
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getNowprice() {
        return nowprice;
    }

    public void setNowprice(String nowprice) {
        this.nowprice = nowprice;
    }

    public String getOldePrice() {
        return oldePrice;
    }

    public void setOldePrice(String oldePrice) {
        this.oldePrice = oldePrice;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }
}
