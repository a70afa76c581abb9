/*
 * Callback that the ad manager calls after parsing the configuration and building its ad list.
 */
package com.valritor.crossword;

interface bb_admanager_IAdConfigSubscriber{
	public void m_onAdConfigAvailable();
}
