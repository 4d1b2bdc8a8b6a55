/*
 * Holds one rule: the results that must all be present, the reason they support, and the
 * suggestion given when that reason is concluded.
 */
package com.lorranix.rees.expertsystem.model;

import java.util.List;

public class Backward
{
    /**
     * Conditions of the rule, matched against the process list by id.
     */
    private List<BackwardandResult> results;
    private BackwardandReason reason;
    private String suggestion;

    public List<BackwardandResult> getResults() {
        return results;
    }

    public void setResults(List<BackwardandResult> results) {
        this.results = results;
    }

    public BackwardandReason getReason() {
        return reason;
    }

    public void setReason(BackwardandReason reason) {
        this.reason = reason;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
