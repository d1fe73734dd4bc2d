package g.t.i.negotiate.model;

/**
 * Holder for the negotiate-with-us screen texts. Fields stay null until set, and the setters store
 * values as given, with no checks.
 */
public class NegotiateWithUsContent {

	/**
	 * The fields are public, so callers can write them without going through the setters.
	 */
	public String titleScreen;
	public String titleBody;
	public String description;
	public String titleBottom;
	public String url;

	public String getDescription() {
		return this.description;
	}

	public String getTitleBody() {
		return this.titleBody;
	}

	public String getTitleBottom() {
		return this.titleBottom;
	}

	public String getTitleScreen() {
		return this.titleScreen;
	}

	public String getUrl() {
		return this.url;
	}

	/**
	 * Sets the content for Description field in page
	 * 
	 * @param description description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Sets the content for TitleBody field in page
	 * 
	 * @param titleBody title on card
	 */
	public void setTitleBody(String titleBody) {
		this.titleBody = titleBody;
	}

	/**
	 * Sets the content for TitleBottom field in page
	 * 
	 * @param titleBottom button text
	 */
	public void setTitleBottom(String titleBottom) {
		this.titleBottom = titleBottom;
	}

	/**
	 * Sets the content for TitleScreen field in page
	 * 
	 * @param titleScreen title
	 */
	public void setTitleScreen(String titleScreen) {
		this.titleScreen = titleScreen;
	}

	/**
	 * Sets url where to send user
	 * 
	 * @param url url
	 */
	public void setUrl(String url) {
		this.url = url;
	}
}
