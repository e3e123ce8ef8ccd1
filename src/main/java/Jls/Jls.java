/*
 * Walks a directory tree recursively and writes one CSV line per .java file found: its path, a
 * dotted name built from the path segments, and the file name without extension. main passes the
 * directory to the constructor and the output path to makeCsv, exiting with status 1 when writing
 * fails.
 */
package Jls;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

public class Jls {
			private ArrayList<String> fileList = new ArrayList<String>();
			private String path;
			
			public Jls(String path){
				this.path = path;
			}
			public static void main(String[] args){
				if (args.length < 2){
					System.out.println("usage: java Jls.Jls <directory> <output.csv>");
					return;
				}
				if (!new Jls(args[0]).makeCsv(args[1])){
					System.exit(1);
				}
			}
			public boolean makeCsv(String csvPath){
				File pathFile = new File(this.path);
				// Clearing first keeps repeated calls on one instance from writing earlier results
				// again.
				fileList.clear();
				getall(pathFile);
				try{
					BufferedWriter writer = new BufferedWriter(new FileWriter(csvPath));
					for (String str : fileList){
						writer.write(str);
						writer.newLine();
					}
					writer.close();
					return true;
				} catch (Exception ex){
					System.out.println(ex);
					return false;
				}
			}
			
			private void getall(File dir) {
		        File[] files = dir.listFiles();
		        // listFiles returns null when dir is not a readable directory, so that branch is
		        // skipped.
		        if (files == null) {
		            return;
		        }
		        for (File file : files) {
		            if (file.isDirectory()){
		            	getall(file);
		            }
		            if(file.getName().toLowerCase().endsWith(".java")){
		            	fileList.add(file + ", "+ pathToPackage(file.getPath()) +", " + file.getName().replaceAll("(?i)\\.java$", ""));
		            }
		        }
		    }

			// Joins the path segments between the first one and the file name with dots.
			private String pathToPackage(String path) {
				path = path.replace("\\", "/");
				String[]fpath = path.split("/");
				String result = "";
				// Skips the first segment and the file name, so "src/a/b/X.java" gives "a.b".
				for(int i = 1; i < fpath.length-1; i++){
					if(i == fpath.length-2){
						result += fpath[i];
					}else{
						result += fpath[i]+".";	
					}
				}
				return result;
			}

}
