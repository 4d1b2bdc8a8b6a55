/*
 * Holds one fact by string id, the key that rules and the process list are matched on.
 */
package com.lorranix.rees.expertsystem.model;

public class BackwardandResult
{
    private String id;
    private String resultName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }
}
