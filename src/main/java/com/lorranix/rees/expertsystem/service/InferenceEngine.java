/*
 * Runs a forward-chaining loop over rules that each tie one reason to a list of results, using
 * process as the shared working list of facts. Inference clears the conclusions and calls step
 * until a pass fires nothing. In "reason to result" mode, a reason whose marker entry "reason"+id
 * is in process adds its missing results. In "result to reason" mode, a fully matched rule adds
 * that marker to process and records the reason, with its suggestion, in ending. Process and
 * backwardrule start null and must be set before inference.
 */
package com.lorranix.rees.expertsystem.service;

import com.lorranix.rees.expertsystem.model.Backward;
import com.lorranix.rees.expertsystem.model.BackwardandReason;
import com.lorranix.rees.expertsystem.model.BackwardandResult;

import java.util.ArrayList;
import java.util.List;

public class InferenceEngine
{
    private List<BackwardandResult> enter;
    /**
     * Working facts matched by id; step appends to this caller-supplied list in place, so its
     * contents grow across passes.
     */
    private List<BackwardandResult> process;
    private List<Backward> backwardrule;
    /**
     * Concluded reasons, unique by reason id within one inference run because step checks this
     * list before adding.
     */
    private List<BackwardandReason> ending=new ArrayList<BackwardandReason>();

    public List<BackwardandReason> getEnding() {
        return ending;
    }

    public void setEnding(List<BackwardandReason> ending) {
        this.ending = ending;
    }

    public List<BackwardandResult> getEnter() {
        return enter;
    }

    public void setEnter(List<BackwardandResult> enter) {
        this.enter = enter;
    }

    public List<BackwardandResult> getProcess() {
        return process;
    }

    public void setProcess(List<BackwardandResult> process) {
        this.process = process;
    }

    public List<Backward> getBackwardrule() {
        return backwardrule;
    }

    public void setBackwardrule(List<Backward> backwardrule) {
        this.backwardrule = backwardrule;
    }

    /**
     * Any rule string other than the two handled in step makes the first pass return false,
     * leaving ending empty.
     */
    public void Inference(String rule,String way)
    {
        // Resetting here lets reasons concluded in an earlier run fire again instead of being
        // skipped as already found.
        ending=new ArrayList<BackwardandReason>();
        // Ends because each firing pass adds at least one fact not already present, and a pass
        // that adds nothing returns false.
        while(step(rule)){
            if(way.equals("step")){

            }
        }
    }

    public boolean step(String rule){
        boolean fired=false;
        int count=0;
        if(rule.equals("reason to result")){
            for(int i=0;i<=backwardrule.size()-1;i++)
            {
                // Example: with "reason7" in process and rule 7 having results A and B with A
                // present, only B is added, then the loop stops.
                if(inProcess("reason"+backwardrule.get(i).getReason().getId())){
                    for(int k=0;k<=backwardrule.get(i).getResults().size()-1;k++)
                    {
                        if(!inProcess(backwardrule.get(i).getResults().get(k).getId())){
                            process.add(backwardrule.get(i).getResults().get(k));
                            fired=true;
                        }
                    }
                }
                // Stopping after the first rule that added something makes each call one inference
                // step.
                if(fired){
                    break;
                }
            }
        }else if(rule.equals("result to reason")){
            for(int i=0;i<=backwardrule.size()-1;i++)
            {
                count=0;
                // a rule fires once every one of its results is present in process
                for(int k=0;k<=backwardrule.get(i).getResults().size()-1;k++)
                {
                    for(int j=0;j<=process.size()-1;j++)
                    {
                        if(backwardrule.get(i).getResults().get(k).getId().equals(process.get(j).getId()))
                        {
                            count=count+1;
                            break;
                        }
                    }
                }
                // A rule with an empty result list gives 0 == 0 and so matches on any process
                // contents.
                if(count==backwardrule.get(i).getResults().size()){
                    if(ending!=null&&ending.size()>0){
                        boolean found=false;
                        for(int j=0;j<ending.size();j++)
                        {
                            // Example: if reason 7 is already in ending, the fully matched rule
                            // for reason 7 is passed over on later steps, so the loop can finish.
                            if(ending.get(j).getId()==backwardrule.get(i).getReason().getId())
                            {
                                found=true;
                            }
                        }
                        if(!found){
                            // The marker id "reason"+id is what reason-to-result mode looks for,
                            // so conclusions from this mode can feed that one.
                            BackwardandResult bresult=new BackwardandResult();
                            bresult.setId("reason"+backwardrule.get(i).getReason().getId());
                            bresult.setResultName(backwardrule.get(i).getReason().getReasonName());
                            process.add(bresult);
                            BackwardandReason reason=new BackwardandReason();
                            reason.setId(backwardrule.get(i).getReason().getId());
                            reason.setReasonName(backwardrule.get(i).getReason().getReasonName());
                            reason.setSuggestion(backwardrule.get(i).getSuggestion());
                            ending.add(reason);
                            fired=true;
                            break;
                        }else {
                            continue;
                        }
                    }else {
                        // With nothing yet concluded, the first fully matched rule fires without a
                        // duplicate check.
                        BackwardandResult bresult=new BackwardandResult();
                        bresult.setId("reason"+backwardrule.get(i).getReason().getId());
                        bresult.setResultName(backwardrule.get(i).getReason().getReasonName());
                        process.add(bresult);
                        BackwardandReason reason=new BackwardandReason();
                        reason.setId(backwardrule.get(i).getReason().getId());
                        reason.setReasonName(backwardrule.get(i).getReason().getReasonName());
                        reason.setSuggestion(backwardrule.get(i).getSuggestion());
                        ending.add(reason);
                        fired=true;
                        break;
                    }
                }
            }
        }
        return fired;
    }

    /**
     * Linear scan by id; it sees entries added earlier in the same pass, which keeps repeated
     * result ids from being added twice.
     */
    private boolean inProcess(String id){
        for(int j=0;j<=process.size()-1;j++)
        {
            if(process.get(j).getId().equals(id))
            {
                return true;
            }
        }
        return false;
    }
}
