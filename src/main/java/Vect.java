
/**
 * Vect Class: Vect class is used to define a vector in 3 space. Vectors will be
 * cartesian based.
 * 
 */

public class Vect {

    double x, y, z;   //components of a vector

    //Default Constructor
    public Vect() 
	{ x=0.0; y=0.0; z=0.0; }

    //Constructor for new vector
    //param:double a contains magnitude in X direction
    //param:double b contains magnitude in Y direction
    //param:double c contains magnitude in Z direction
    public Vect (double a, double b, double c)
    {
	setX(a);
	setY(b);
	setZ(c);
    }

    //Constructor for new vector
    //param:Point3d from contains original point in 3D space
    //Generates a vector with tail located in deafult location
    public Vect(Point3d from) 
	{ this(from.getX(),from.getY(),from.getZ()); }

    //Constructor for new vector pointing from point "from" to point "to"
    public Vect(Point3d from,Point3d to)
    {
	// Components start as "to" and then have "from" taken away, giving to - from. For example,
	// from (1,2,3) to (4,6,3) gives (3,4,0).
	this(to);
	// subtract returns a new vector and leaves this one unchanged, so its result is copied back
	// into the fields.
	Vect vtemp=subtract(new Vect(from));
	x=vtemp.getX();
	y=vtemp.getY();
	z=vtemp.getZ();
    }

    //Constructor for new vector
    //param:Vect v contains a previously created vector
    //Generates a copy of a previously made vector
    public Vect (Vect v)
    {
	x=v.getX();
	y=v.getY();
	z=v.getZ();
    }

    //param:Vect u contains vector to be added
    //Adds the vector u to the current vector
    //returns the vector v = this + u
    public Vect add (Vect u)
    {
	// This vector is left unchanged.
	Vect v=this,w=new Vect();
	w.setX(v.getX()+u.getX());
	w.setY(v.getY()+u.getY());
	w.setZ(v.getZ()+u.getZ());
	return w;
    }

    //Returns a new copy of this vector
    public Vect copy()
    {
	// Use this before scale, negate or makeUnit to keep the original, since those change the
	// vector in place.
	return new Vect(this);
    }

	//Vector product, or cross product
    //returns the cross product of the current vector with u
    public Vect crossProduct(Vect u)
    {
	Vect v=this,w;
	w=new Vect();
	// The order matters: this × u, and swapping the operands flips the sign. For example, (1,0,0)
	// × (0,1,0) gives (0,0,1).
	w.setX(v.getY()*u.getZ()-v.getZ()*u.getY());
	w.setY(v.getZ()*u.getX()-v.getX()*u.getZ());
	w.setZ(v.getX()*u.getY()-v.getY()*u.getX());
	return w;
    }

	//Scalar Product, Dot Product
    //returns double, scalar product
    public double dotProduct(Vect u)
    {
	Vect v=this;
	return v.getX()*u.getX()+v.getY()*u.getY()+v.getZ()*u.getZ();
    }

    //returns a double, represents the magnitude of the vector
    public double getMagnitude()
	{ return Math.sqrt(x*x+y*y+z*z); }

    //Get x component of vector
    public double getX()
	{ return x; }

    //Get y component of vector
    public double getY()
	{ return y; }

    //Get z component of vector
    public double getZ()
	{ return z; }

    //Scale vector to unit
    public void makeUnit()
	{ scale(1/getMagnitude()); }

    //Negate Vector
    public void negate()
	{ x=-x;y=-y;z=-z; }

    //param:double a is a constant value
    //Scalar Multiplication
    public void scale(double a) 
	{ x*=a;y*=a;z*=a; } 

    //Adjust x component of vector
    public void setX(double a)
	{ x=a; }

    //Adjust y component of vector
    public void setY(double a)
	{ y=a; }

    //Adjust z component of vector
    public void setZ(double a)
	{ z=a; }

    //param:Vect u contains another vector
    //Subtracts Vector u from the current vector
    //returns Vector v = (This vector) - (vector u)
    public Vect subtract(Vect u)
    {
	// The result is always a new vector.
	Vect v=this,w=new Vect();
	w.setX(v.getX()-u.getX());
	w.setY(v.getY()-u.getY());
	w.setZ(v.getZ()-u.getZ());
	return w;
    }
}
