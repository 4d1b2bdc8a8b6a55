/*
 * Holds a conclusion the engine can reach, known by an int id; the tests read back from concluded
 * reasons the suggestion of the rule that fired.
 */
package com.lorranix.rees.expertsystem.model;

public class BackwardandReason
{
    private int id;
    private String reasonName;
    private String suggestion;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReasonName() {
        return reasonName;
    }

    public void setReasonName(String reasonName) {
        this.reasonName = reasonName;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
