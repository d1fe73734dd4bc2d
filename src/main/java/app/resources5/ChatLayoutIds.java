package app.resources5;

/**
 * The layout ids under the holder name that the chat screens import: the app R's layouts.
 */
public final class ChatLayoutIds extends br.com.timbrasil.valrobex.R.layout {
    private ChatLayoutIds() {
    }
}
