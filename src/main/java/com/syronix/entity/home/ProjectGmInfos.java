/*
 * Wraps a single string, Itmes, set by the only constructor or the setter. There is no no-argument
 * constructor.
 */
package com.syronix.entity.home;

public class ProjectGmInfos {


    private String Itmes;

    public String getItmes() {
        return Itmes;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this.
     */
    public void setItmes(String itmes) {
        Itmes = itmes;
    }
 public ProjectGmInfos(String itmes){
        this.Itmes=itmes;
    }

    @Override
    public String toString() {
        return "ProjectGmInfos{" +
                "Itmes='" + Itmes + '\'' +
                '}';
    }
}
