package org.fenberex.norririx.activities;

import android.content.Intent;

import app.company.profile.CompanyProfile;
import org.fenberex.norririx.company.CompanyProfileManager;

public class ScailexActivity extends LucyAwareActivity {
	public CompanyProfileManager profileManager;

	@Override
	public void beforeWebViewCreated()
	{
		String url;
        String from = "SUNY";

		CompanyProfile profile = profileManager.findProfile(from);
		
		if (profile != null && profile.getProfileViewUrl() != null)
			url = profile.getProfileViewUrl();
		else 
			url = ViewProfileActivity.getAssetsBaseUrl(getApplicationContext()) + "/wellknown/partner/main.html";

		Intent intent = getIntent();
		
		if (profile != null)
			intent.putExtra("icon", profile.getLogoUrl());
		
		intent.putExtra("url", url);
		super.beforeWebViewCreated();
	}
}
