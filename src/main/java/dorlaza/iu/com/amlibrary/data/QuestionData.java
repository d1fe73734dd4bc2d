package dorlaza.iu.com.amlibrary.data;

/** One row of the QuestionData table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class QuestionData {
    private int localId;
    private long adId;
    private String id;
    private String question;
    private String answerType;
    private String answerSubType;
    private String unit;
    private String answerOptionsListStr;
    private String selectedAnswers;
    /** The options parsed from answerOptionsListStr (not a column). */
    private java.util.ArrayList<String> answerOptions;

    public int getLocalId() {
        return localId;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public long getAdId() {
        return adId;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getAnswerSubType() {
        return answerSubType;
    }

    public void setAnswerSubType(String answerSubType) {
        this.answerSubType = answerSubType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAnswerOptionsListStr() {
        return answerOptionsListStr;
    }

    public void setAnswerOptionsListStr(String answerOptionsListStr) {
        this.answerOptionsListStr = answerOptionsListStr;
    }

    public String getSelectedAnswers() {
        return selectedAnswers;
    }

    public void setSelectedAnswers(String selectedAnswers) {
        this.selectedAnswers = selectedAnswers;
    }

    public java.util.ArrayList<String> getAnswerOptions() {
        return answerOptions;
    }

    public void setAnswerOptions(java.util.ArrayList<String> answerOptions) {
        this.answerOptions = answerOptions;
    }
}
