/*
 * Decodes a UTF-8 byte sequence, held as ints, into code points. The lead byte's high bits choose
 * a sequence length of one to six bytes, and each continuation byte adds its low six bits. The
 * result is trimmed to the number of code points produced.
 */
package com.valritor.crossword;

class bb_encoders_UTF8{
	public static int[] g_decode(int[] t_bytes){
		int t_in=0;
		int t_out=0;
		// Sized to the byte count, the most code points possible, and trimmed at the end.
		int[] t_data=new int[bb_std_lang.arrayLength(t_bytes)];
		while(t_in<bb_std_lang.arrayLength(t_bytes)){
			int t_d=t_bytes[t_in];
			if((t_d & 128)==0){
				t_in+=1;
			}else{
				if((t_d & 224)==192){
					// Two-byte example: bytes 195,169 give (3<<6)|41 = 233.
					t_d=(t_d & 31)<<6 | t_bytes[t_in+1] & 63;
					t_in+=2;
				}else{
					if((t_d & 240)==224){
						t_d=(t_d & 15)<<12 | (t_bytes[t_in+1] & 63)<<6 | t_bytes[t_in+2] & 63;
						t_in+=3;
					}else{
						if((t_d & 248)==240){
							t_d=(t_d & 7)<<18 | (t_bytes[t_in+1] & 63)<<12 | (t_bytes[t_in+2] & 63)<<6 | t_bytes[t_in+3] & 63;
							t_in+=4;
						}else{
							if((t_d & 252)==248){
								t_d=(t_d & 3)<<24 | (t_bytes[t_in+1] & 63)<<18 | (t_bytes[t_in+2] & 63)<<12 | (t_bytes[t_in+3] & 63)<<6 | t_bytes[t_in+4] & 63;
								t_in+=5;
							}else{
								// Any lead byte not matched above is read as a six-byte sequence.
								// A sequence cut off at the end reads past the array, which Java
								// rejects with an index exception.
								t_d=(t_d & 3)<<30 | (t_bytes[t_in+1] & 63)<<24 | (t_bytes[t_in+2] & 63)<<18 | (t_bytes[t_in+3] & 63)<<12 | (t_bytes[t_in+4] & 63)<<6 | t_bytes[t_in+5] & 63;
								t_in+=6;
							}
						}
					}
				}
			}
			t_data[t_out]=t_d;
			t_out+=1;
		}
		return (int[])bb_std_lang.resizeArray(t_data,t_out);
	}
}
