package com.hp.rum.mobile.utils;

import android.view.View;

/**
 * The view that scored highest as a screen's title candidate, with its score and the details of
 * how the score was reached (see NamingUtils).
 */
public class ControlScore {
	private final View view;
	private final double score;
	private final String scoreDetails;
	private String title = "";
	private String suffix = "";

	public ControlScore(View view, double score, String scoreDetails) {
		this.view = view;
		this.score = score;
		this.scoreDetails = scoreDetails;
	}

	public View getView() {
		return view;
	}

	public double getScore() {
		return score;
	}

	public String getScoreDetails() {
		return scoreDetails;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
}
