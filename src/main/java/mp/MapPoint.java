package mp;

///////////////
// MapPoint. //
///////////////

public class MapPoint
{
    public double x;  // coordenada horizontal
    public double y;  // coordenada vertical

    // Constructors.
    public MapPoint() // Constructs MapPoint at (0, 0).
    {
	x = 0.0; y = 0.0;
    }

    public MapPoint(double _x, double _y)
    {
	x = _x; y = _y;
    }

    // Methods.
    public void translate(double dx, double dy)  // translate the point
    {
	// Moves this point in place rather than returning a new one.
	x += dx; y += dy;
    }

    public boolean equals(Object o2) // check if another point is equals to this one
    {
	if(o2 instanceof MapPoint){
	    MapPoint other = (MapPoint) o2;
	    // Exact double comparison, so points that differ only by rounding are unequal.
	    return x == other.x && y == other.y;
	} else return false;
    }

    public String toString()
    {
	return getClass().getName() + "[x = " + x + ", y = " + y + "]";
    }
}
