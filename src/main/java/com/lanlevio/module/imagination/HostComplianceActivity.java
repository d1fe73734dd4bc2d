/*
 * Screen that runs the inherited DRComplianceActivity setup first, then shows the
 * activity_host_compliance layout as its content.
 */
package com.lanlevio.module.imagination;

import dorlaza.iu.com.amlibrary.activities.DRComplianceActivity;

import android.os.Bundle;

import app.resources2.LayoutRes;

public class HostComplianceActivity extends DRComplianceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_host_compliance);
	}
}
