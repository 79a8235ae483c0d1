/**
 * Stores a rows-by-cols matrix of doubles in one flat row-major array, and provides element
 * access, copying, multiplication, identity and zero setup, and console printing. The geometry
 * classes build on it: points are column vectors and transforms are square matrices, combined
 * through multiply, which returns a new matrix and leaves both operands unchanged.
 */
public class Matrix {

	// this matrix can be of the form:
	// x x x x
	// x x x x
	// x x x x
	// x x x x

	// rows: 4
	// cols: 4
	// at element [1,2] --> x at 1*numCols + 2

	protected double[] array;
	protected int rows;
	protected int cols;

	public Matrix(int rows, int cols) {
		this.array = new double[rows * cols];
		this.rows = rows;
		this.cols = cols;
		toZero();
	}

	public Matrix copy() {
		Matrix mtrx = new Matrix(rows, cols);
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) 
				mtrx.setValue(r, c, this.getValue(r, c));
		}

		return mtrx;
	}

	public int getCols() {
		return cols;
	}

	public int getRows() {
		return rows;
	}

	public double getValue(int row, int col) {
		// Indices are checked only against the array length, not against rows and cols. In a 4x4
		// matrix, row 0 column 4 actually reads row 1 column 0.
		int element = row * cols + col;
		return array[element];
	}

	public static void main(String[] args) {
		System.out.println("A: Identity Matrix");
		Matrix A = new Matrix(3, 3);
		A.toIdentity();
		A.print();

		System.out.println("B: Scale matrix");
		Matrix B = new Matrix(3, 3);
		B.setValue(0, 0, 4);
		B.setValue(1, 1, 5);
		B.setValue(2, 2, -2);
		B.print();

		System.out.println("C = A * B");
		Matrix C = A.multiply(B);
		C.print();

		System.out.println("D = C.copy()");
		Matrix D=C.copy();
		D.print();
		
	}

	/**
	 * multiplies current matrix by and outputs to newly constructed matrix
	 */
	public Matrix multiply(Matrix B) {
		// Callers get null rather than an exception when the inner sizes differ. For example, a
		// 4x1 point times a 4x4 matrix returns null.
		if (cols != B.getRows())
			return null; // ERROR!

		int resultRows = rows;
		int resultCols = B.getCols();

		Matrix result = new Matrix(resultRows, resultCols);

		for (int r = 0; r < resultRows; r++) {
			for (int c = 0; c < resultCols; c++) {
				double product = 0;

				for (int i = 0; i < cols; i++) {
					product += getValue(r, i) * B.getValue(i, c);
					result.setValue(r, c, product);
				}
			}
		}
		return result;
	}

	public synchronized void print() {
		System.out.println("------------------");
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++)
				System.out.print(getValue(r, c) + " ");

			System.out.println();
		}
		
		System.out.println("------------------");
		System.out.flush();
	}

	public void setValue(int row, int col, double val) {
		int element = row * cols + col;
		array[element] = val;
	}

	public void toIdentity() {
		toZero();

		for (int i = 0; i < rows; i++) {
			setValue(i, i, 1.0);
		}
	}

	public void toZero() {
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++)
				setValue(r, c, 0.0);
		}
	}

} // Matrix
