/*
 * Runs HTTP requests on separate threads and reports each result by id. sendRequest hands out an
 * increasing id, starts a RequestThread and returns the id at once. The thread writes the body for
 * POST, reads the whole response, and posts onSuccess or onError to MonkeyGame.view, so the
 * callbacks run on that view's thread. Subclasses override the two callbacks.
 */
package com.valritor.crossword;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpProvider {
	/**
	 * Both timeouts are in milliseconds and are read when each thread runs, so a change affects
	 * requests started after it.
	 */
	public int CONNECTION_TIMEOUT 	= 10000;
	public int SOCKET_TIMEOUT 		= 10000;
		
	public HttpProvider() {        
    }
    
    public int sendRequest(String type, String url, String data, String contentType) {
		int requestId = nextRequestId;
		
    	nextRequestId++;
    	
    	RequestThread req = new RequestThread(requestId, type, url, data, contentType);
    	req.start();
    	
    	return requestId;
    }

    public void onSuccess(int requestId, String response) {
    }

    public void onError(int requestId, String response) {
    }
	
	private class RequestThread extends Thread {
		private int requestId;
		private String type;
		private String url;
		private String data;
		private String contentType;
		
		RequestThread(int requestId, String type, String url, String data, String contentType) {
			this.requestId = requestId;
			this.url = url;
			this.type = type;
			this.data = data;
			this.contentType = contentType;
		}
		
		public void run(){
			try{        	        			
				URL connURL = new URL(url);
    			HttpURLConnection conn = (HttpURLConnection) connURL.openConnection();
    			
    			conn.setConnectTimeout(CONNECTION_TIMEOUT);
    			conn.setReadTimeout(SOCKET_TIMEOUT);    			    			

    			conn.setRequestMethod(type);
				conn.setDoInput(true);
				
				if ("POST".equals(type)) {
					conn.setDoOutput(true);
					// The length is the byte count in the platform default charset, the same
					// encoding written below, so it matches the body.
					conn.setFixedLengthStreamingMode(data.getBytes().length);
				}				
				
				// contentType must not be null; an empty string means no Content-Type header is
				// sent.
				if (contentType.length() > 0) {
					conn.setRequestProperty("Content-Type", contentType);
				}
				
    	        if (conn.getDoOutput()) {
    	        	BufferedOutputStream os = new BufferedOutputStream(conn.getOutputStream());
    	        	os.write(data.getBytes());
    	        	os.flush();
    	        	os.close();
    	        }    	        

				// Status codes of 400 and above make getInputStream throw, so they reach onError
				// with the exception text and not the body.
				BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	      		   									        			
				final StringBuilder sb = new StringBuilder();
				String line = "";
				
				while((line = br.readLine()) != null){
					sb.append(line);
					// Every line, including the last, gets a trailing '\n', so the original line
					// endings are normalized.
					sb.append('\n');
				}

				br.close();

				MonkeyGame.view.post(new Runnable() {
					@Override
					public void run() {					   					   
					   onSuccess(requestId, sb.toString());
					}
				});

			} catch (final Exception e) {
				// Any failure, such as a malformed URL or null data on a POST, is reported as the
				// exception's string.
				MonkeyGame.view.post(new Runnable() {
					@Override
					public void run() {
					   onError(requestId, e.toString());
					}
				});
			}
		}
    }
	
	/**
	 * Starts at 0, so the first request gets id 0.
	 */
	private int nextRequestId;
}
