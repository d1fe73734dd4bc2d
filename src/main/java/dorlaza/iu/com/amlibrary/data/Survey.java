package dorlaza.iu.com.amlibrary.data;

/** One row of the Survey table (see DorlazaDB_Impl): a field per column, read and written by the DAOs. */
public class Survey {
    public enum StartSTA { PRIMARY, NOTIFICATION, INTERSTITIAL, LIKE, DISLIKE }

    public enum AnswerSubType { VALUES, RANGE_INTEGER, RANGE_DECIMAL }

    public enum AnswerTypes { CHECKBOX }

    public enum PollStatus { POLL_READY, POLL_INVOKED, POLL_FINISHED }

    private int localId;
    private long adId;
    private String id;
    private String title;
    private String description;
    private String bgImageUrl;
    private long startTime;
    private long submissionTime;
    private String surveyPageState;
    private String additionalDetails;
    private String rewardsDetails;
    private String closeMethod;
    private String startCTA;
    private String termsAndConditions;
    /** The survey's questions (QuestionData rows of the same ad), not a column. */
    private java.util.List<QuestionData> questionData;

    public java.util.List<QuestionData> getQuestionData() {
        return questionData;
    }

    public void setQuestionData(java.util.List<QuestionData> questionData) {
        this.questionData = questionData;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getSubmissionTime() {
        return submissionTime;
    }

    public void setSubmissionTime(long submissionTime) {
        this.submissionTime = submissionTime;
    }

    public String getSurveyPageState() {
        return surveyPageState;
    }

    public void setSurveyPageState(String surveyPageState) {
        this.surveyPageState = surveyPageState;
    }

    public String getAdditionalDetails() {
        return additionalDetails;
    }

    public void setAdditionalDetails(String additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    public String getRewardsDetails() {
        return rewardsDetails;
    }

    public void setRewardsDetails(String rewardsDetails) {
        this.rewardsDetails = rewardsDetails;
    }

    public String getCloseMethod() {
        return closeMethod;
    }

    public void setCloseMethod(String closeMethod) {
        this.closeMethod = closeMethod;
    }

    public String getStartCTA() {
        return startCTA;
    }

    public void setStartCTA(String startCTA) {
        this.startCTA = startCTA;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
