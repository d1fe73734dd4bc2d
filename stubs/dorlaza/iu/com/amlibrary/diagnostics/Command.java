// Stand-in for a command of the "IU" ad SDK's server (not in this tree): its data is the JSON text the host's
// CommandConfigWriter applies (a list of {Type, Field, Value} settings).
package dorlaza.iu.com.amlibrary.diagnostics;

public class Command {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
