package com.hp.rum.mobile.ParameterExtraction;

import java.util.HashSet;
import java.util.Set;

/**
 * Masks url parameter values by replacing them with *,
 * except for the parameters in the param list.
 */
public class URLParamFormatter {
	
	private final String WILD_CARD = "*";
	
	/**
	 * Created lazily on first getInstance() and shared afterwards.
	 */
	private static volatile URLParamFormatter instance = null;
	private Set<String> paramList = new HashSet<String>();
	
	private URLParamFormatter(){}
	public static URLParamFormatter getInstance(){
		if (instance == null){
			synchronized (URLParamFormatter.class) {
				if (instance == null){
					instance = new URLParamFormatter();
				}
			}
		}
		return instance;
	}
	
	/**
	 * The given set is kept as is, so later changes to it take effect here. It may be null, which
	 * format() tolerates.
	 */
	public void setParamList(Set<String> params){
		this.paramList = params;
	}
	public void addParam(String param){
		this.paramList.add(param);
	}
	
	/**
	 * takes the url and replaces the parameter values with *, except for parameters in the param list.
	 * @param url - example: "http://www.host.example/b/c?param1=val1&rand=rand&param2=val2"
	 * @return the formatted url - example: "http://www.host.example/b/c?param1=*&rand=*&param2=*"
	 */
	public String format(String url){
		// E.g. "a?k=v&flag&x=1=2" with list {x} gives "a?k=*&flag&x=1=2": pairs without '=' are
		// kept, and listed keys keep their full text.
		int questionMarkSign = url.indexOf("?");
		if (questionMarkSign != -1){
			String address = url.substring(0, questionMarkSign+1);
			String params = url.substring(questionMarkSign+1);
			String[] keyValuePairs = params.split("&");
			StringBuilder formattedURL = new StringBuilder(address); 	
			for (String s : keyValuePairs) {
				String[] keyValue = s.split("=");
				if (paramList != null && paramList.contains(keyValue[0])){
					formattedURL.append(s);
				}else if (keyValue.length > 1){
					formattedURL.append(keyValue[0]).append("=").append(WILD_CARD);
				}else{
					formattedURL.append(s);
				}
				formattedURL.append("&");
			}
			// Drops the '&' added after the last pair, if any pair was appended; "a?" stays "a?".
			if (keyValuePairs.length > 0){
				formattedURL.delete(formattedURL.length()-1, formattedURL.length());
			}
			url = formattedURL.toString();
		}
		return url;
	}
	
	public void clear(){
		try {
			paramList.clear();
		}
		catch (UnsupportedOperationException e) {
			paramList = new HashSet<String>();
		}
	}
}
