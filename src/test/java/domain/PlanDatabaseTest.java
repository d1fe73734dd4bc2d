package domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.lanlevio.module.data.model.plan.Attribute;
import com.lanlevio.module.data.model.plan.Parameter;
import com.lanlevio.module.data.model.plan.Plan;
import com.lanlevio.module.data.source.local.db.plan.PlanDatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A plan answered by the server is kept in the ORMLite database; a failed answer reads it back. */
@RunWith(RobolectricTestRunner.class)
public class PlanDatabaseTest {

    private static Plan plan(String name, String... parameterValues) {
        ArrayList<Parameter> parameters = new ArrayList<>();
        for (String value : parameterValues) {
            parameters.add(new Parameter("param-" + value, 0, "id-" + value, 0, value, null, null));
        }
        Attribute attribute = new Attribute("internet", parameters, 0, 0, 0);
        ArrayList<Attribute> attributes = new ArrayList<>();
        attributes.add(attribute);
        Plan plan = new Plan();
        plan.setName(name);
        plan.setAttributes(attributes);
        return plan;
    }

    @Test
    public void storedPlanIsReadBackWithItsAttributesAndParameters() {
        Context context = RuntimeEnvironment.getApplication();
        new PlanDatabaseManager(context, 11911112222L).handleResponse(true, plan("Controle", "10GB", "WhatsApp"));

        Plan read = new PlanDatabaseManager(context, 11911112222L).handleResponse(false, null);

        assertEquals("Controle", read.getName());
        assertEquals(1, read.getAttributes().size());
        ArrayList<Parameter> parameters = new ArrayList<>(read.getAttributes().get(0).getParameters());
        assertEquals(2, parameters.size());
        assertEquals("10GB", parameters.get(0).getValue());
        assertEquals("WhatsApp", parameters.get(1).getValue());
    }

    @Test
    public void newAnswerReplacesTheLineRowsAndLeavesOtherLines() {
        Context context = RuntimeEnvironment.getApplication();
        new PlanDatabaseManager(context, 11933334444L).handleResponse(true, plan("Old", "1GB", "2GB"));
        new PlanDatabaseManager(context, 11955556666L).handleResponse(true, plan("Other", "5GB"));
        new PlanDatabaseManager(context, 11933334444L).handleResponse(true, plan("New", "20GB"));

        Plan read = new PlanDatabaseManager(context, 11933334444L).handleResponse(false, null);
        assertEquals("New", read.getName());
        assertEquals(1, read.getAttributes().size());
        assertEquals(1, read.getAttributes().get(0).getParameters().size());
        assertEquals("Other", new PlanDatabaseManager(context, 11955556666L).handleResponse(false, null).getName());
    }

    @Test
    public void failedAnswerWithNothingStoredGivesNoPlan() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new PlanDatabaseManager(context, 11977778888L).handleResponse(false, null));
    }
}
