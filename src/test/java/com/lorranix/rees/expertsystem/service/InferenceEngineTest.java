/*
 * Checks the inference engine against a fixed rule base in both directions. Each test builds an
 * engine with fresh rules and a process list seeded from the given ids. It then asserts on the
 * reasons collected in ending and on the ids a run appends to process.
 */
package com.lorranix.rees.expertsystem.service;

import com.lorranix.rees.expertsystem.model.Backward;
import com.lorranix.rees.expertsystem.model.BackwardandReason;
import com.lorranix.rees.expertsystem.model.BackwardandResult;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class InferenceEngineTest
{
    private static BackwardandResult result(String id) {
        BackwardandResult result=new BackwardandResult();
        result.setId(id);
        return result;
    }

    private static Backward rule(int id,String suggestion,String... ids) {
        Backward rule=new Backward();
        rule.setReason(new BackwardandReason());
        rule.getReason().setId(id);
        rule.setSuggestion(suggestion);
        rule.setResults(new ArrayList<BackwardandResult>());
        for(int i=0;i<ids.length;i++)
        {
            rule.getResults().add(result(ids[i]));
        }
        return rule;
    }

    private static InferenceEngine engine(String... ids) {
        List<Backward> rules=new ArrayList<Backward>();
        // Rule 9 needs reason7, which only a rule 7 can supply, so it fires after rule 7; the
        // second rule 7 reuses that id, and rule 8 needs result4, which no test enters.
        rules.add(rule(9,"doctor","reason7","result3"));
        rules.add(rule(7,"rest","result1","result2"));
        rules.add(rule(7,"again","result1"));
        rules.add(rule(8,"none","result4"));
        List<BackwardandResult> process=new ArrayList<BackwardandResult>();
        for(int i=0;i<ids.length;i++)
        {
            process.add(result(ids[i]));
        }
        InferenceEngine engine=new InferenceEngine();
        engine.setBackwardrule(rules);
        engine.setProcess(process);
        return engine;
    }

    @Test
    public void resultToReasonChainsRulesOnceEach() {
        InferenceEngine engine=engine("result1","result2","result3");
        engine.Inference("result to reason","fulfill");
        // Two conclusions: rule 7 ("rest") and then rule 9; the second rule 7 ("again") adds none,
        // and process grows from 3 to 5 with reason7 and reason9.
        assertEquals(2,engine.getEnding().size());
        assertEquals(7,engine.getEnding().get(0).getId());
        assertEquals("rest",engine.getEnding().get(0).getSuggestion());
        assertEquals(9,engine.getEnding().get(1).getId());
        assertEquals("doctor",engine.getEnding().get(1).getSuggestion());
        assertEquals(5,engine.getProcess().size());
    }

    @Test
    public void resultEnteredTwiceCountsOnce() {
        InferenceEngine engine=engine("result2","result2");
        engine.Inference("result to reason","fulfill");
        // A repeated result2 does not stand in for the missing result1, so no rule fires.
        assertEquals(0,engine.getEnding().size());
    }

    @Test
    public void reasonToResultChainsThroughReasons() {
        InferenceEngine engine=engine("reason9");
        engine.Inference("reason to result","fulfill");
        // reason9 expands to reason7 and result3, and reason7 to result1 and result2; both rule 7
        // entries name result1, yet it is counted once, giving 5.
        assertEquals(5,engine.getProcess().size());
    }

    @Test
    public void stepFiresOneRuleACall() {
        InferenceEngine engine=engine("result1","result2");
        assertTrue(engine.step("result to reason"));
        assertEquals("reason7",engine.getProcess().get(2).getId());
        // Once reason7 is added, no other rule can fire: rule 9 lacks result3 and rule 8 lacks
        // result4.
        assertFalse(engine.step("result to reason"));
        assertEquals(1,engine.getEnding().size());
    }
}
