package com.accenture.meutim.adapters;

import androidx.fragment.app.Fragment;

/**
 * What a legacy home list hands its cards when it binds them: the fragment that shows the list
 * (the cards reach their activity through it). Written from its caller
 * (com.accenture.meutim.adapters.holders.ProfileViewHolder.bindView).
 */
public class FragmentHolder {

    public Fragment fragment;
}
