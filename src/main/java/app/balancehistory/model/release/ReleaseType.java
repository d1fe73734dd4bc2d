package app.balancehistory.model.release;

public enum ReleaseType {

    ALL("Todos"), IN("Entrada"), OUT("Saída"), UNKNOWN("");

    public String label;
    public String displayName;


    ReleaseType(String label) {
        this.label = label;
        this.displayName = label;
    }
}
