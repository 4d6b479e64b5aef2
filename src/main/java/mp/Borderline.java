/*
 * Holds a set of border polygons read at construction from a class-path resource, with five
 * coordinates per vertex, and lets callers change line thickness and colour, refreshing the
 * display after each change.
 */
package mp;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import jv.geom.PgPolygonSet;

public class Borderline extends PgPolygonSet {
	protected String basePath;
	protected String structureName;
	/**
	 * Vertex layout as the parser fills it: x, y, z on the unit sphere, then longitude and
	 * latitude in degrees.
	 */
	final int DIMENSION = 5;

	public Borderline(String structureName, String basePath) {
		super();
		
		this.setDimOfVertices(DIMENSION);
		this.structureName = structureName;
		this.basePath = basePath;
		loadBorderLine(basePath); 
	}
	
	protected void loadBorderLine(String filename) {
		BufferedReader reader;
		
		try {
			// Any failure, including a missing resource, is only printed, so the set keeps
			// whatever was loaded before the error.
			reader = new BufferedReader(new InputStreamReader(this.getClass().getResourceAsStream(filename)));
			new BorderlineFileParser(reader, this);
		} catch (Exception e) {
			System.out.println("Error: unable to read " + filename + " file ...");
		}
	}
	
	public double getThickness() {
		return getGlobalPolygonSize();
	}
	
	public void setThickness(double thick) {
		setGlobalPolygonSize(thick);
		update(this);
	}
	
	public Color getColor() {
		return getGlobalPolygonColor();
	}
	
	public void setColor(Color color) {
		setGlobalPolygonColor(color);
		update(this);
	}
	
	public boolean update(Object e) {	
		return super.update(e);
	}
	
	public String toString() {
		return structureName;
	}
}
