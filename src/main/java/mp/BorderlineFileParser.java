/*
 * Turns a text file into polygons of a PgPolygonSet, all during construction. The first line gives
 * the polygon count after '='. After that, "nPoints =" starts the next polygon, each "lat lon"
 * line adds a vertex, and "[ENDPOLYGON]" stores the collected vertex indices. Reading stops at
 * "[ENDFILE]" and the reader is then closed.
 */
package mp;

import java.io.BufferedReader;
import java.io.IOException;

import jv.geom.PgPolygonSet;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

public class BorderlineFileParser {
	protected BufferedReader reader;
	protected PgPolygonSet borderlineSet;
	protected int indexMatrix = 0;
	protected int indexPolygon = 0;
	
	public BorderlineFileParser(BufferedReader reader, PgPolygonSet borderlineSet) {
		this.borderlineSet = borderlineSet;
		this.reader = reader;
		
		loadBorderLine();
	}
	
	private PdVector processLine(String form){
		double lat = 0.0;
		double lon = 0.0;
		int bp = 0;
		// Latitude comes before the first space and longitude after it, so "10.5 -20" gives lat
		// 10.5 and lon -20.
		int ep = form.indexOf(' ');
		lat = Double.parseDouble(form.substring(bp,ep).trim());
		bp = ep+1;
		ep = form.length();
		lon = Double.parseDouble(form.substring(bp,ep).trim());
		return getFixedPoint(lat, lon);	
	}
	
	protected PdVector getFixedPoint(double lat, double lon) {
		// Degrees are converted to radians to place the point on the unit sphere; for example, lat
		// 0 and lon 90 give (0, 1, 0).
		double lond = lon*Math.PI/180.0;
		double latd = lat*Math.PI/180.0;

		double x = Math.cos(latd)*Math.cos(lond);
		double y = Math.cos(latd)*Math.sin(lond);
		double z = Math.sin(latd);

		PdVector point = new PdVector(5);

		point.setEntry(0, x);
		point.setEntry(1, y);
		point.setEntry(2, z);

		point.setEntry(3, lon);
		point.setEntry(4, lat);
		
		return point;
	}
	
	protected void loadBorderLine(){
		// Starts at -1 so the first "nPoints =" line moves it to polygon 0.
		int z = -1;
		int i = 0;
		int index = 0;
		

		PiVector ver = new PiVector();
		String format = "";

		try {
			format = reader.readLine();
			int numpol = getParameterValue(format);
			borderlineSet.setNumPolygons(numpol);
			
			while (!(format = reader.readLine()).startsWith("[ENDFILE]")) {
				if (format.startsWith("[ENDPOLYGON]")) {
					borderlineSet.setPolygon(z, ver);
					ver = new PiVector();
				} else if (format.startsWith("nPoints =")) {
					i = getParameterValue(format);
					++z;
					borderlineSet.getPolygon(z).setSize(i);
				} else if (!(format.trim().equals("")) && !(format.startsWith("#"))) {
					index = borderlineSet.addVertex(processLine(format));
					ver.addEntry(index);
				}
			}
			reader.close();
		} catch (IOException e) {
			System.out.println(e.toString());
		}
	}
	
	protected int getParameterValue(String format) {
		int index, strCount = 0;
		int bp = 0, ep = 0;
		bp = format.indexOf('=');
		ep = bp + 1;
		strCount = format.length();
		// Parses the text after the first '=', so "nPoints = 12" gives 12.
		index = Integer.parseInt(format.substring(ep, strCount).trim());
		
		return index;
	}
}
