/*
 * Routes responses to the ad data request: a successful body goes to the owning manager's
 * parseData, and an error message is only printed.
 */
package com.valritor.crossword;

class bb_admanager_HttpHandler extends HttpProvider{
	bb_admanager_AdManager f_adManager;
	public bb_admanager_HttpHandler(){
		super();
		this.f_adManager=null;
	}
	public bb_admanager_HttpHandler g_new(bb_admanager_AdManager t_adManager){
		this.f_adManager=t_adManager;
		return this;
	}
	public bb_admanager_HttpHandler g_new2(){
		return this;
	}
	/**
	 * The status code is ignored; the results string is parsed whatever its value.
	 */
	public void onSuccess(int t_status,String t_results){
		this.f_adManager.m_parseData(t_results);
	}
	public void onError(int t_status,String t_message){
		bb_std_lang.print(t_message);
	}
}
