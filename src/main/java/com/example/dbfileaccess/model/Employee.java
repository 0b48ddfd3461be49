package com.example.dbfileaccess.model;

/**
 * One row of table Employee: its id, its name (the entry's text) and its favourite flag.
 */
public class Employee {
    private final int emp_Id;
    private final String emp_Name;
    private final int emp_Fav;

    public Employee(int emp_Id, String emp_Name, int emp_Fav) {
        this.emp_Id = emp_Id;
        this.emp_Name = emp_Name;
        this.emp_Fav = emp_Fav;
    }

    public int getEmp_Id() {
        return emp_Id;
    }

    public String getEmp_Name() {
        return emp_Name;
    }

    public int getEmp_Fav() {
        return emp_Fav;
    }
}
