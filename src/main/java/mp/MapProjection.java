package mp;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.ProjectionException;
import org.locationtech.proj4j.datum.Ellipsoid;
import org.locationtech.proj4j.proj.*;

import jv.geom.PgPolygon;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

////////////////////
// MapProjection  //
////////////////////

/**
 * The flat map beside the globe. It draws the project's geometries in the projection chosen by
 * setPJID (one of the ids of PjMapProjection_IP.buildProjections), around a pixel centre, north
 * up, at a scale that is the size of one pixel in map units (the unit sphere's radius is one map
 * unit). Before projecting, the globe is turned so that (lonCenter, latCenter) comes to the
 * map's centre; the arrow keys move that point 10 degrees a press.
 */
public class MapProjection extends Canvas
{
  /** Map points further apart than this (in map units) are on opposite edges of the map. */
  protected static final double JUMP = 1.5;
  /** K(1/sqrt(2)), the complete elliptic integral of the Peirce quincuncial projection. */
  protected static final double PEIRCE_K = 1.8540746773013719;

  protected PjMapProjection pj;       // the project whose geometries and views are drawn
  protected int width, height;        // size of the map in pixels
  protected int centerX, centerY;     // pixel where the map's centre is drawn
  protected double scale;             // map units per pixel
  protected double scaleCorrection = 1.0;
  protected double lonCenter, latCenter; // point of the globe at the map's centre (degrees)
  protected int pjid;
  protected Proj4jProjection proj4j;     // the library's projection for pjid, or null for a formula
  protected double[] domain;          // lon limit, lat min, lat max, cap (degrees) of the turned globe
  protected MapPoint origin = new MapPoint();
  protected double earth_radius = 6378; // km, the project's earth_radius once it is set

  public MapProjection(int _width, int _height)
  {
    width = _width;
    height = _height;
    setSize(width, height);
    setBackground(Color.black);
    centerX = getCenterXInitial();
    centerY = getCenterYInitial();
    scale = getScaleInitial();
    setPJID(4250); // Plate Carree until a projection is chosen
    addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
          case KeyEvent.VK_LEFT: lonCenter -= 10; break;
          case KeyEvent.VK_RIGHT: lonCenter += 10; break;
          case KeyEvent.VK_UP: latCenter += 10; break;
          case KeyEvent.VK_DOWN: latCenter -= 10; break;
          default: return;
        }
        repaint();
      }
    });
    addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { requestFocus(); }
    });
  }

  public Dimension getPreferredSize() { return new Dimension(width, height); }

  public void setProject(PjMapProjection project)
  {
    pj = project;
    earth_radius = project.earth_radius;
  }

  // View.
  /** With correction 1 the equator of a world map takes two thirds of the map's width. */
  public double getScaleInitial() { return 3 * Math.PI / width; }
  public void setScale(double _scale) { scale = _scale; }
  public double getScaleCorrection() { return scaleCorrection; }
  public void setScaleCorrection(double correction) { scaleCorrection = correction; }
  public int getCenterX() { return centerX; }
  public int getCenterY() { return centerY; }
  public void setCenterX(int x) { centerX = x; }
  public void setCenterY(int y) { centerY = y; }
  public int getCenterXInitial() { return width / 2; }
  public int getCenterYInitial() { return height / 2; }
  public void setLonCenter(double lon) { lonCenter = lon; }
  public void setLatCenter(double lat) { latCenter = lat; }

  /** Chooses the projection; the turned globe's centre is then drawn at the pixel centre. */
  public void setPJID(int id)
  {
    pjid = id;
    proj4j = Proj4jProjection.of(id);
    domain = domain(id);
    origin = new MapPoint();
    // the turned centre is (0, 0), or the pole of the polar Peirce map
    MapPoint o = toMapTurned(0, pjid == 4150 ? Math.PI / 2 : 0);
    if (o != null) origin = o;
  }

  /** Lon limit, lowest and highest lat, and largest distance from the centre, in degrees. */
  protected static double[] domain(int id)
  {
    switch (id) {
      case 1150: case 1300: case 1600: case 1700: case 2150: case 2850: case 4000: return new double[] {90, -90, 90, 180};
      case 3550: return new double[] {85, -75, 75, 180};
      case 1500: return new double[] {180, -90, 90, 70};
      case 1550: case 3250: return new double[] {180, -90, 90, 179};
      case 1650: return new double[] {180, -90, 90, 140};
      case 1675: return new double[] {180, -90, 90, 60};
      case 2250: return new double[] {180, -75, 75, 180};
      case 3300: return new double[] {180, -60, 90, 180};
      case 3700: return new double[] {180, -85, 85, 180};
      default: return new double[] {180, -90, 90, 180};
    }
  }

  /**
   * Turns the globe so that the map's centre comes to longitude 0 on the equator (Briesemeister is
   * centred 10E 45N further on, and the polar Peirce map on the pole) and answers the turned
   * longitude and latitude of (lon, lat), in radians.
   */
  protected double[] turn(double lon, double lat)
  {
    double lon0 = lonCenter + (pjid == 2000 ? 10 : 0);
    double lat0 = latCenter + (pjid == 2000 ? 45 : pjid == 4150 ? -90 : 0);
    double lam = Math.toRadians(lon - lon0), phi = Math.toRadians(lat);
    if (lat0 != 0) {
      double a = Math.toRadians(lat0);
      double x = Math.cos(phi) * Math.cos(lam), y = Math.cos(phi) * Math.sin(lam), z = Math.sin(phi);
      lam = Math.atan2(y, x * Math.cos(a) + z * Math.sin(a));
      phi = Math.asin(Math.max(-1, Math.min(1, -x * Math.sin(a) + z * Math.cos(a))));
    }
    return new double[] {Math.IEEEremainder(lam, 2 * Math.PI), phi};
  }

  /** The map point of (lon, lat) in degrees, or null where the projection cannot show it. */
  public MapPoint toMap(double lon, double lat)
  {
    double[] t = turn(lon, lat);
    return toMapTurned(t[0], t[1]);
  }

  /** The map point of a point of the turned globe (radians), or null outside the domain. */
  protected MapPoint toMapTurned(double lam, double phi)
  {
    double e = 1e-9;
    if (Math.abs(lam) > Math.toRadians(domain[0]) + e || phi < Math.toRadians(domain[1]) - e
        || phi > Math.toRadians(domain[2]) + e || Math.cos(phi) * Math.cos(lam) < Math.cos(Math.toRadians(domain[3])) - e)
      return null;
    double[] p = proj4j != null ? proj4j.project(lam, phi) : formula(lam, phi);
    if (p == null || Double.isNaN(p[0] + p[1]) || Double.isInfinite(p[0] + p[1])) return null;
    return new MapPoint(p[0] - origin.x, p[1] - origin.y);
  }

  /** The projections written here, on the unit sphere (../shared/PROJECTIONS.md). */
  protected double[] formula(double lam, double phi)
  {
    double a = Math.abs(lam), s = Math.signum(lam), h = Math.PI / 2;
    switch (pjid) {
      case 1300: case 1700: case 4050: { // Apian I, Bacon, Ortelius
        double y = pjid == 1700 ? h * Math.sin(phi) : phi;
        if (pjid == 4050 && a > h) return new double[] {s * (a - h + Math.sqrt(h * h - phi * phi)), phi};
        if (a < 1e-12) return new double[] {0, y};
        double f = (a * a + h * h) / (2 * a);
        return new double[] {s * (a - f + Math.sqrt(f * f - y * y)), y};
      }
      case 1350: return new double[] {lam * Math.sqrt(1 - Math.pow(phi / h, 2)), phi};
      case 1400: { // Armadillo
        double p0 = Math.toRadians(20);
        if (Math.tan(phi) < -Math.cos(lam / 2) / Math.tan(p0)) return null;
        return new double[] {(1 + Math.cos(phi)) * Math.sin(lam / 2),
            (1 + Math.sin(p0) - Math.cos(p0)) / 2 + Math.sin(phi) * Math.cos(p0) - (1 + Math.cos(phi)) * Math.sin(p0) * Math.cos(lam / 2)};
      }
      case 1600: return new double[] {Math.cos(phi) * Math.sin(lam), Math.sin(phi)};
      case 1900: return new double[] {lam * Math.cos(Math.PI / 6), (1 + Math.cos(Math.PI / 6)) * Math.tan(phi / 2)};
      case 1950: return new double[] {lam, 2 * Math.tan(phi / 2)};
      case 2000: { // Briesemeister: Hammer of the globe turned to 10E 45N
        double d = Math.sqrt(1 + Math.cos(phi) * Math.cos(lam / 2)), k = Math.sqrt(0.875);
        return new double[] {k * 2 * Math.sqrt(2) * Math.cos(phi) * Math.sin(lam / 2) / d, Math.sqrt(2) * Math.sin(phi) / d / k};
      }
      case 2100: { // Conic Equidistant, standard parallels 20 and 50
        double p1 = Math.toRadians(20), p2 = Math.toRadians(50);
        double n = (Math.cos(p1) - Math.cos(p2)) / (p2 - p1), g = Math.cos(p1) / n + p1;
        return new double[] {(g - phi) * Math.sin(n * lam), g - (g - phi) * Math.cos(n * lam)};
      }
      case 2150: { // Craig, reference latitude of Mecca
        double t = Math.tan(Math.toRadians(21.42)), q = a < 1e-12 ? 1 : lam / Math.sin(lam);
        return new double[] {lam, q * (Math.sin(phi) * Math.cos(lam) - t * Math.cos(phi))};
      }
      case 2400: return new double[] {lam, 3 * Math.sin(phi) / (2 + Math.cos(phi))}; // d = 2
      case 2600: {
        double k = Math.sqrt(Math.PI * (4 + Math.PI));
        return new double[] {2 * lam * (1 + Math.sqrt(1 - Math.pow(phi / h, 2))) / k, 4 * phi / k};
      }
      case 2850: return fournier(lam, phi);
      case 3550: return new double[] {Math.sin(lam) / Math.cos(phi), Math.tan(phi) * Math.cos(lam)};
      case 3800: return new double[] {lam, 1.5 * Math.log(Math.tan(Math.PI / 4 + phi / 3))};
      case 4100: return new double[] {lam, phi - 0.1531 * Math.pow(phi, 3) / 3 - 0.0267 * Math.pow(phi, 5) / 5};
      case 4150: return peirce(lam, phi);
      case 4500: return new double[] {lam, 0.92813 * phi + 0.37142 * Math.pow(phi, 3)};
      case 4700: return new double[] {lam * (2 / Math.PI + Math.cos(phi)) / 2, phi};
      case 4750: { // Winkel 2
        double t = phi;
        for (int i = 0; i < 20 && Math.abs(Math.cos(2 * t)) < 1 - 1e-12; i++)
          t -= (2 * t + Math.sin(2 * t) - Math.PI * Math.sin(phi)) / (2 + 2 * Math.cos(2 * t));
        return new double[] {lam * (Math.cos(t) + 2 / Math.PI) / 2, Math.PI / 4 * (Math.sin(t) + 2 * phi / Math.PI)};
      }
      default: return null;
    }
  }

  /**
   * Fournier's globular projection: the meridian of lam is the semi-ellipse with semi-axes lam
   * and pi/2, the parallel of phi the circle arc through (0, phi) and ((pi/2) cos phi, (pi/2)
   * sin phi); the point is where the two meet.
   */
  protected static double[] fournier(double lam, double phi)
  {
    double h = Math.PI / 2;
    if (Math.abs(phi) < 1e-9) return new double[] {lam, 0};
    if (Math.abs(lam) < 1e-9 || Math.abs(phi) > h - 1e-9) return new double[] {0, phi};
    // the parallel's centre (0, c); y solves (lam^2/h^2 - 1) y^2 + 2 c y + phi^2 - 2 phi c - lam^2 = 0
    double c = (phi * phi - h * h) / (2 * (phi - h * Math.sin(phi)));
    double a2 = lam * lam / (h * h) - 1, b = 2 * c, c0 = phi * phi - 2 * phi * c - lam * lam, y;
    if (Math.abs(a2) < 1e-12) y = -c0 / b;
    else {
      double q = -(b + Math.signum(b) * Math.sqrt(b * b - 4 * a2 * c0)) / 2;
      y = Math.abs(q / a2 - phi) < Math.abs(c0 / q - phi) ? q / a2 : c0 / q;
    }
    return new double[] {lam * Math.sqrt(Math.max(0, 1 - y * y / (h * h))), y};
  }

  /**
   * Peirce's quincuncial projection of the (polar) turned globe: w = cn^-1(z, 1/sqrt(2)) of the
   * polar stereographic z, with cn^-1(z) = sqrt(1 - z^2) R_F(z^2, (1 + z^2)/2, 1) for Re z >= 0
   * and 2K - cn^-1(-z) otherwise. The pole goes to the centre and north to the top.
   */
  protected static double[] peirce(double lam, double phi)
  {
    double r = Math.tan(Math.PI / 4 - phi / 2), sign = Math.cos(lam) < 0 ? -1 : 1;
    double[] z = {sign * r * Math.cos(lam), sign * r * Math.sin(lam)};
    double[] z2 = mul(z, z);
    double[] w = mul(sqrt(new double[] {1 - z2[0], -z2[1]}), carlsonRF(z2, new double[] {(1 + z2[0]) / 2, z2[1] / 2}, new double[] {1, 0}));
    return new double[] {-sign * w[1], sign * (w[0] - PEIRCE_K)};
  }

  /** Carlson's symmetric elliptic integral R_F for complex {re, im} arguments, by duplication. */
  protected static double[] carlsonRF(double[] x, double[] y, double[] z)
  {
    for (int i = 0; i < 40; i++) {
      double[] sx = sqrt(x), sy = sqrt(y), sz = sqrt(z);
      double[] l1 = mul(sx, sy), l2 = mul(sx, sz), l3 = mul(sy, sz);
      double lr = l1[0] + l2[0] + l3[0], li = l1[1] + l2[1] + l3[1];
      x = new double[] {(x[0] + lr) / 4, (x[1] + li) / 4};
      y = new double[] {(y[0] + lr) / 4, (y[1] + li) / 4};
      z = new double[] {(z[0] + lr) / 4, (z[1] + li) / 4};
    }
    double[] s = sqrt(new double[] {(x[0] + y[0] + z[0]) / 3, (x[1] + y[1] + z[1]) / 3});
    double n = s[0] * s[0] + s[1] * s[1];
    return new double[] {s[0] / n, -s[1] / n};
  }

  protected static double[] mul(double[] a, double[] b) { return new double[] {a[0] * b[0] - a[1] * b[1], a[0] * b[1] + a[1] * b[0]}; }

  protected static double[] sqrt(double[] a)
  {
    double r = Math.sqrt(Math.hypot(a[0], a[1])), t = Math.atan2(a[1], a[0]) / 2;
    return new double[] {r * Math.cos(t), r * Math.sin(t)};
  }

  /**
   * The point reached from (lon, lat) in degrees after distance km along the great circle
   * leaving at azimuth degrees clockwise from north, on a sphere of radius earth_radius; answers
   * {lon, lat} in degrees.
   */
  public double[] ComputeGeodesicalPosition(double lon, double lat, double azimuth, double distance)
  {
    double d = distance / earth_radius, t = Math.toRadians(azimuth);
    double p1 = Math.toRadians(lat), l1 = Math.toRadians(lon);
    double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(t));
    double l2 = l1 + Math.atan2(Math.sin(t) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
    return new double[] {Math.toDegrees(Math.IEEEremainder(l2, 2 * Math.PI)), Math.toDegrees(p2)};
  }

  // Drawing.
  protected int px(MapPoint p) { return (int) Math.round(centerX + p.x / scale); }
  protected int py(MapPoint p) { return (int) Math.round(centerY - p.y / scale); }

  /** Draws the path between its shown points, leaving out jumps across the map's edge. */
  protected void drawPath(Graphics g, List<MapPoint> path)
  {
    for (int i = 0; i + 1 < path.size(); i++) {
      MapPoint a = path.get(i), b = path.get(i + 1);
      if (a != null && b != null && Math.hypot(a.x - b.x, a.y - b.y) < JUMP) g.drawLine(px(a), py(a), px(b), py(b));
    }
  }

  /** The map points of a polygon's vertices. */
  protected List<MapPoint> path(PgPolygon polygon)
  {
    List<MapPoint> path = new ArrayList<>();
    for (int i = 0; i < polygon.getNumVertices(); i++) {
      double[] v = polygon.getVertex(i).m_data;
      PdVector geo = pj.pos2geo(v[0], v[1], v[2]);
      path.add(toMap(geo.m_data[0], geo.m_data[1]));
    }
    return path;
  }

  protected void drawPolygon(Graphics g, PgPolygon polygon)
  {
    g.setColor(polygon.getGlobalEdgeColor());
    drawPath(g, path(polygon));
  }

  /** Draws each polygon of a boundary set; vertex entries 3 and 4 are lon and lat. */
  protected void drawBorderline(Graphics g, Borderline borderline)
  {
    g.setColor(borderline.getColor());
    for (int k = 0; k < borderline.getNumPolygons(); k++) {
      PiVector polygon = borderline.getPolygon(k);
      List<MapPoint> path = new ArrayList<>();
      for (int i = 0; i < polygon.getSize(); i++) {
        double[] v = borderline.getVertex(polygon.getEntry(i)).m_data;
        path.add(toMap(v[3], v[4]));
      }
      drawPath(g, path);
    }
  }

  /** Draws vertex 1 of a marker (a radius from the centre to the surface) as a dot. */
  protected void drawMarker(Graphics g, PgPolygon marker, Color color)
  {
    MapPoint p = path(marker).get(1);
    if (p == null) return;
    g.setColor(color);
    g.fillOval(px(p) - 3, py(p) - 3, 7, 7);
  }

  /** The turned globe's domain sampled in steps of 5 degrees, as {lam, phi} in radians. */
  protected double[][][] domainGrid()
  {
    int nu = (int) Math.ceil(domain[0] / 2.5), nv = (int) Math.ceil((domain[2] - domain[1]) / 5);
    double[][][] grid = new double[nu + 1][nv + 1][];
    for (int i = 0; i <= nu; i++) {
      for (int j = 0; j <= nv; j++)
        grid[i][j] = new double[] {Math.toRadians(-domain[0] + 2 * domain[0] * i / nu), Math.toRadians(domain[1] + (domain[2] - domain[1]) * j / nv)};
    }
    return grid;
  }

  /** The map points of the circle that bounds the cap of an azimuthal projection. */
  protected List<MapPoint> capCircle()
  {
    double c = Math.toRadians(domain[3]);
    List<MapPoint> circle = new ArrayList<>();
    for (int k = 0; k <= 72; k++) {
      double t = Math.PI * k / 36;
      circle.add(toMapTurned(Math.atan2(Math.sin(c) * Math.cos(t), Math.cos(c)), Math.asin(Math.sin(c) * Math.sin(t))));
    }
    return circle;
  }

  /**
   * Fills the area of the projected world: the disc inside an azimuthal projection's cap, else
   * cell by cell. No cell crosses the domain's edge, and one across a cut of the Peirce map lies
   * inside its square, so none spans a jump.
   */
  protected void fillWorld(Graphics g, double[][][] grid)
  {
    if (domain[3] < 180) {
      List<MapPoint> circle = capCircle();
      int[] xs = new int[circle.size()], ys = new int[circle.size()];
      for (int k = 0; k < circle.size(); k++) {
        xs[k] = px(circle.get(k));
        ys[k] = py(circle.get(k));
      }
      g.fillPolygon(xs, ys, xs.length);
      return;
    }
    for (int i = 0; i + 1 < grid.length; i++) {
      for (int j = 0; j + 1 < grid[i].length; j++) {
        double[][] corners = {grid[i][j], grid[i + 1][j], grid[i + 1][j + 1], grid[i][j + 1]};
        int[] xs = new int[4], ys = new int[4];
        boolean drawable = true;
        for (int k = 0; k < 4 && drawable; k++) {
          MapPoint p = toMapTurned(corners[k][0], corners[k][1]);
          drawable = p != null;
          if (drawable) {
            xs[k] = px(p);
            ys[k] = py(p);
          }
        }
        if (drawable) g.fillPolygon(xs, ys, 4);
      }
    }
  }

  /**
   * Draws the edge of the turned globe's domain: the circle of the cap, or the edges of the
   * domain's rectangle, leaving out a seam that the projection closes.
   */
  protected void drawOutline(Graphics g, double[][][] grid)
  {
    if (domain[3] < 180) {
      drawPath(g, capCircle());
      return;
    }
    int nu = grid.length - 1, nv = grid[0].length - 1;
    List<MapPoint> bottom = new ArrayList<>(), top = new ArrayList<>(), left = new ArrayList<>(), right = new ArrayList<>();
    for (int i = 0; i <= nu; i++) {
      bottom.add(toMapTurned(grid[i][0][0], pjid == 1400 ? armadilloEdge(grid[i][0][0]) : grid[i][0][1]));
      top.add(toMapTurned(grid[i][nv][0], grid[i][nv][1]));
    }
    boolean seam = true;
    for (int j = 0; j <= nv; j++) {
      double phi = pjid == 1400 ? Math.max(grid[0][j][1], armadilloEdge(Math.PI)) : grid[0][j][1];
      MapPoint l = toMapTurned(grid[0][j][0], phi), r = toMapTurned(grid[nu][j][0], phi);
      left.add(l);
      right.add(r);
      seam &= l == null || r == null || Math.hypot(l.x - r.x, l.y - r.y) < 1e-6;
    }
    drawPath(g, bottom);
    drawPath(g, top);
    if (!seam) {
      drawPath(g, left);
      drawPath(g, right);
    }
  }

  /** The southern edge of the Armadillo's visible side. */
  protected static double armadilloEdge(double lam) { return Math.atan(-Math.cos(lam / 2) / Math.tan(Math.toRadians(20))) + 1e-6; }

  public void update(Graphics g) { paint(g); }

  /** Draws the map off screen first, so that it does not flicker. */
  public void paint(Graphics g)
  {
    Image buffer = createImage(width, height);
    Graphics b = buffer.getGraphics();
    draw(b);
    b.dispose();
    g.drawImage(buffer, 0, 0, this);
  }

  /** Draws what the project shows, each in the colour the project gave it. */
  protected void draw(Graphics g)
  {
    g.setColor(getBackground());
    g.fillRect(0, 0, width, height);
    double[][][] grid = domainGrid();
    if (pj.viewGlobe) {
      g.setColor(pj.globe.getGlobalElementColor());
      fillWorld(g, grid);
    }
    if (pj.viewGraticule) {
      for (int i = 0; i < pj.par_n; i++) drawPolygon(g, pj.graticule_par[i]);
      for (int i = 0; i < pj.mer_n; i++) drawPolygon(g, pj.graticule_mer[i]);
    }
    if (pj.viewCoastline) drawBorderline(g, pj.coastline);
    if (pj.viewAmericaBnd) drawBorderline(g, pj.america_bnd);
    if (pj.viewAfricaBnd) drawBorderline(g, pj.africa_bnd);
    if (pj.viewAsiaBnd) drawBorderline(g, pj.asia_bnd);
    if (pj.viewEuropeBnd) drawBorderline(g, pj.europe_bnd);
    if (pj.viewOceaniaBnd) drawBorderline(g, pj.oceania_bnd);
    if (pj.viewEquator) drawPolygon(g, pj.equator);
    if (pj.viewGreenwich) drawPolygon(g, pj.greenwich);
    if (pj.viewCancer) drawPolygon(g, pj.cancer);
    if (pj.viewCapricorn) drawPolygon(g, pj.capricorn);
    if (pj.viewArctic) drawPolygon(g, pj.arctic_circle);
    if (pj.viewAntarctic) drawPolygon(g, pj.antarctic_circle);
    if (pj.viewOutlines) {
      g.setColor(Color.white);
      drawOutline(g, grid);
    }
    if (pj.viewTissotIndicatrices) {
      for (PgPolygon indicatrix : pj.mp_ind) drawPolygon(g, indicatrix);
    }
    if (pj.viewRing) {
      drawPolygon(g, pj.ring_cir);
      for (int i = 0; i < pj.ring_n_of_r; i++) drawPolygon(g, pj.ring_radii[i]);
    }
    if (pj.show_geodesic) {
      drawPolygon(g, pj.geodesic);
      drawMarker(g, pj.city1_seg, pj.city1_seg.getGlobalEdgeColor());
      drawMarker(g, pj.city2_seg, pj.city2_seg.getGlobalEdgeColor());
    }
    if (pj.show_loxodrome) drawPolygon(g, pj.loxodrome);
    drawPolygon(g, pj.par_by_point);
    drawPolygon(g, pj.mer_by_point);
    drawMarker(g, pj.picked_point, pj.picked_point.getGlobalEdgeColor());
  }

  /** The library's projection for an id on the unit sphere, or none where MapProjection has a formula. */
  protected static class Proj4jProjection
  {
    protected final org.locationtech.proj4j.proj.Projection projection;

    protected Proj4jProjection(org.locationtech.proj4j.proj.Projection _projection)
    {
      projection = _projection;
      projection.setEllipsoid(Ellipsoid.SPHERE);
      projection.initialize();
    }

    /** The unit-sphere point of (lam, phi) in radians, or null where the library refuses it. */
    protected double[] project(double lam, double phi)
    {
      try {
        ProjCoordinate p = projection.projectRadians(new ProjCoordinate(lam, phi), new ProjCoordinate());
        return new double[] {p.x / projection.getEquatorRadius(), p.y / projection.getEquatorRadius()};
      } catch (ProjectionException e) {
        return null;
      }
    }

    protected static Proj4jProjection of(int id)
    {
      org.locationtech.proj4j.proj.Projection p;
      switch (id) {
        case 1150: p = new AiryProjection(); break;
        case 1200: p = new AitoffProjection(); break;
        case 1250: p = new AlbersProjection(); p.setProjectionLatitude1Degrees(20); p.setProjectionLatitude2Degrees(50); break;
        case 1450: p = new AugustProjection(); break;
        case 1500: p = new GnomonicAzimuthalProjection(); p.setProjectionLatitude(0); break;
        case 1550: p = new EquidistantAzimuthalProjection(); p.setProjectionLatitude(0); break;
        case 1650: p = new StereographicAzimuthalProjection(); p.setProjectionLatitude(0); break;
        case 1675: p = new PerspectiveProjection(); break;
        case 1750: p = new CylindricalEqualAreaProjection(); p.setTrueScaleLatitudeDegrees(30); break;
        case 1800: p = new BoggsProjection(); break;
        case 1850: p = new BonneProjection(); break;
        case 2050: p = new CollignonProjection(); break;
        case 2200: p = new CrasterProjection(); break;
        case 2250: p = new CentralCylindricalProjection(); break;
        case 2300: case 4250: p = new PlateCarreeProjection(); break;
        case 2350: case 3400: p = new CylindricalEqualAreaProjection(); break;
        case 2450: p = new DenoyerProjection(); break;
        case 2500: p = new Eckert1Projection(); break;
        case 2550: p = new Eckert2Projection(); break;
        case 2650: p = new Eckert4Projection(); break;
        case 2700: p = new Eckert5Projection(); break;
        case 2750: p = new Eckert6Projection(); break;
        case 2800: p = new FaheyProjection(); break;
        case 2900: p = new GallProjection(); break;
        case 2950: p = new GoodeProjection(); break;
        case 3000: p = new HammerProjection(); break;
        case 3050: p = new Wagner7Projection(); break;
        case 3100: p = new HatanoProjection(); break;
        case 3150: p = new KavraiskyVProjection(); break;
        case 3200: p = new LagrangeProjection(); break;
        case 3250: p = new LambertAzimuthalEqualAreaProjection(); break;
        case 3300: p = new LambertConformalConicProjection(); p.setProjectionLatitude1Degrees(20); p.setProjectionLatitude2Degrees(50); break;
        case 3350: p = new LambertEqualAreaConicProjection(); break;
        case 3450: p = new LarriveeProjection(); break;
        case 3500: p = new LaskowskiProjection(); break;
        case 3600: p = new LoximuthalProjection(); break;
        case 3650: p = new McBrydeThomasFlatPolarSine2Projection(); break;
        case 3700: p = new MercatorProjection(); break;
        case 3750: p = new MillerProjection(); break;
        case 3850: p = new MolleweideProjection(); break;
        case 3900: p = new NellHProjection(); break;
        case 4000: p = new NicolosiProjection(); break;
        case 4200: p = new CylindricalEqualAreaProjection(); p.setTrueScaleLatitudeDegrees(45); break;
        case 4300: p = new PolyconicProjection(); break;
        case 4350: p = new QuarticAuthalicProjection(); break;
        case 4400: p = new RobinsonProjection(); break;
        case 4450: p = new SinusoidalProjection(); break;
        case 4550: p = new VanDerGrintenProjection(); break;
        case 4600: p = new Wagner4Projection(); break;
        case 4650: p = new WerenskioldProjection(); break;
        default: return null;
      }
      return new Proj4jProjection(p);
    }
  }
}
