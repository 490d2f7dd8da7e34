/*
 * Saves and loads a list of strings as a plain text file, one record per line. The static write
 * and read helpers each build a fresh instance and run its open, transfer and close steps in that
 * order, so the writer and reader fields never outlive one call. Failures are printed to standard
 * error rather than thrown.
 */
package Files;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.Scanner;

public class TextIO {
	private Formatter out; // writes data to text file
	private Scanner in; // reads information from text file
	public static int NUMBER = 1; //int variables used to categorize the records
	public static int NAME = 2;

	public static void write(String path,ArrayList<String> dat) {
		TextIO tio = new TextIO();
		tio.openFile(path);
		tio.addRecords(dat);
		tio.closeFile();
	}
	public static ArrayList<String> read(String path){
		TextIO tio = new TextIO();
		tio.readOpenFile(path);
		ArrayList<String> data = tio.readReadFile();
		tio.readerClose();
		return data;
	}
	public void openFile(String path){
		try { 
			out = new Formatter(path);
		} catch (FileNotFoundException e) {
			System.err.println("Could not find the file to write to");
		}catch(Exception e){
			System.err.println("There has been some kind of error");
			e.printStackTrace();
		}
	}
	
	public void addRecords(ArrayList<String> dat){
		for(int i = 0; i < dat.size(); i++){
			try{
				// Each record gets a space before its newline, so "abc" is stored as "abc \n".
				out.format("%s \n",dat.get(i));
			}catch(NullPointerException npe){
				System.err.println("Could not wirte data, the formatter may not exist");
			}
		}
	}
	
	public void closeFile(){
		try{
			out.close();
		}catch(NullPointerException npe){
			System.err.println("Could not close the formatter, it may not exist due to other errors");
		}
	}
	
	/**
	 * A missing file is read as empty text, so read then returns an empty list.
	 */
	public void readOpenFile(String path){
		try {
			in = new Scanner(new File(path));
		} catch (FileNotFoundException e) {
			System.err.println("Could not find the file: " + path);
			in = new Scanner(""); // reads as an empty file
		}
	}
	
	public ArrayList<String> readReadFile(){
		ArrayList<String> strs = new ArrayList<String>();
		while(in.hasNextLine()){
			try{
			String a = in.nextLine(); // one record a line, as addRecords writes it
			// Only the one trailing space that addRecords added is removed, so a record "ab "
			// saved as "ab  " reads back as "ab ".
			strs.add(a.endsWith(" ") ? a.substring(0, a.length() - 1) : a);
			}catch(Exception e){System.err.println("Could not read file");}
		}
		return strs;
	}
	
	public void readerClose(){
		in.close();
	}
}
