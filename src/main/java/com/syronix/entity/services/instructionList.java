/*
 * Holds one named instruction entry: an instructionName, an indexValue string and a list of
 * attrImg entries, each stored and returned unchanged.
 */
package com.syronix.entity.services;

import java.util.List;

public class instructionList
{

    private String instructionName;
    private String indexValue;
    private List<attrImg> attrImg;

    /**
     * attrImg is printed without quotes through the list's own toString, which shows each
     * element's toString, or null if the list was never set.
     */
    @Override
    public String toString()
    {
        return "instructionList{" +
                "instructionName='" + instructionName + '\'' +
                ", indexValue='" + indexValue + '\'' +
                ", attrImg=" + attrImg +
                '}';
    }

    public String getIndexValue() {
        return indexValue;
    }

    public void setIndexValue(String indexValue) {
        this.indexValue = indexValue;
    }

    public String getInstructionName() {
        return instructionName;
    }

    public void setInstructionName(String instructionName) {
        this.instructionName = instructionName;
    }

    public List<attrImg> getAttrImg() {
        return attrImg;
    }

    public void setAttrImg(List<attrImg> attrImg) {
        this.attrImg = attrImg;
    }


}
