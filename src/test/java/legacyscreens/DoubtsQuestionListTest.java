package legacyscreens;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import br.com.timbrasil.valrobex.R;

import com.accenture.valrobex.adapters.DoubtsExpandableItemAdapter;
import com.lanlevio.module.data.model.faq.Item;

import app.account.adapter.ExpandableAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The FAQ block under the offers and doubts screens: only the questions show until one is opened;
 * in the one-open mode the screens set, opening a question closes the other.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtsQuestionListTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private DoubtsExpandableItemAdapter adapter() {
        DoubtsExpandableItemAdapter adapter = new DoubtsExpandableItemAdapter(context, Arrays.asList(
                new Item(null, null, "Como recarregar?", "Pelo app.", false, null),
                new Item(null, null, "Como pagar a conta?", "Com o codigo de barras.", false, null)));
        adapter.setMode(1);
        return adapter;
    }

    private String text(DoubtsExpandableItemAdapter adapter, int position, int viewId) {
        FrameLayout parent = new FrameLayout(context);
        ExpandableAdapter.ExpandableViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void questionsShowAndAQuestionOpensToItsAnswer() {
        DoubtsExpandableItemAdapter adapter = adapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Como pagar a conta?", text(adapter, 1, R.id.txQuestions));

        adapter.toggleGroup(1, false);

        assertEquals(3, adapter.getItemCount());
        assertEquals("Com o codigo de barras.", text(adapter, 2, R.id.tvAnwers));
    }

    @Test
    public void openingAQuestionClosesTheOtherOne() {
        DoubtsExpandableItemAdapter adapter = adapter();
        adapter.toggleGroup(0, false);
        assertEquals("Pelo app.", text(adapter, 1, R.id.tvAnwers));

        adapter.toggleGroup(2, false);

        assertEquals(3, adapter.getItemCount());
        assertEquals("Como pagar a conta?", text(adapter, 1, R.id.txQuestions));
        assertEquals("Com o codigo de barras.", text(adapter, 2, R.id.tvAnwers));

        adapter.toggleGroup(1, false);
        assertEquals(2, adapter.getItemCount());
    }
}
