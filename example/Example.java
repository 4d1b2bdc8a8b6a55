/*
 * Builds a three-rule base and runs the inference engine from the command line: args[0] is the
 * mode passed to Inference, and each later argument becomes a starting result id. It then prints
 * every concluded reason, followed by the ids left in the process list.
 */
import com.lorranix.rees.expertsystem.model.Backward;
import com.lorranix.rees.expertsystem.model.BackwardandReason;
import com.lorranix.rees.expertsystem.model.BackwardandResult;
import com.lorranix.rees.expertsystem.service.InferenceEngine;

import java.util.ArrayList;
import java.util.List;

public class Example
{
    static BackwardandResult result(String id) {
        BackwardandResult result=new BackwardandResult();
        result.setId(id);
        return result;
    }

    /**
     * Builds one rule whose reason has the given id and name and whose results hold one entry per
     * id; the suggestion goes on the rule, not on the reason.
     */
    static Backward rule(int id,String name,String suggestion,String... ids) {
        Backward rule=new Backward();
        BackwardandReason reason=new BackwardandReason();
        reason.setId(id);
        reason.setReasonName(name);
        rule.setReason(reason);
        rule.setSuggestion(suggestion);
        rule.setResults(new ArrayList<BackwardandResult>());
        for(int i=0;i<ids.length;i++)
        {
            rule.getResults().add(result(ids[i]));
        }
        return rule;
    }

    public static void main(String[] args) {
        List<Backward> rules=new ArrayList<Backward>();
        rules.add(rule(7,"cold","rest","result1","result2"));
        rules.add(rule(8,"fever","drink water","result3"));
        // Rule 9 lists reason ids as its results, so it rests on the conclusions of rules 7 and 8,
        // not on raw input.
        rules.add(rule(9,"flu","see a doctor","reason7","reason8"));
        List<BackwardandResult> process=new ArrayList<BackwardandResult>();
        // Index 0 is skipped because it holds the mode; with no arguments, the args[0] read below
        // throws ArrayIndexOutOfBoundsException.
        for(int i=1;i<args.length;i++)
        {
            process.add(result(args[i]));
        }
        InferenceEngine engine=new InferenceEngine();
        engine.setBackwardrule(rules);
        engine.setEnter(process);
        engine.setProcess(process);
        engine.Inference(args[0],"fulfill");
        for(int i=0;i<engine.getEnding().size();i++)
        {
            BackwardandReason reason=engine.getEnding().get(i);
            System.out.println("reason"+reason.getId()+" "+reason.getReasonName()+": "+reason.getSuggestion());
        }
        for(int i=0;i<engine.getProcess().size();i++)
        {
            System.out.print(engine.getProcess().get(i).getId()+" ");
        }
        System.out.println();
    }
}
