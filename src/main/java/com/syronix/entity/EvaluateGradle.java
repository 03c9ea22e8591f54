/*
 * Holds one rating level as four string fields with plain accessors, and a toString that prints
 * every field. It implements Serializable, so instances can be written out through Java
 * serialization.
 */
package com.syronix.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives the version from the class structure,
 * and adding or removing a field changes it.
 */
public class EvaluateGradle implements Serializable{
    private String evalStarId;
    private String grade;
    /**
     * The star count is held as text, so any numeric use needs parsing first.
     */
    private String starNum;
    private String description;

    public String getEvalStarId() {
        return evalStarId;
    }

    public void setEvalStarId(String evalStarId) {
        this.evalStarId = evalStarId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getStarNum() {
        return starNum;
    }

    public void setStarNum(String starNum) {
        this.starNum = starNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    @Override
    public String toString() {
        return "EvaluateGradle{" +
                "evalStarId='" + evalStarId + '\'' +
                ", grade='" + grade + '\'' +
                ", starNum='" + starNum + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
