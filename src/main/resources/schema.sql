CREATE DATABASE IF NOT EXISTS app_db;
CREATE USER IF NOT EXISTS 'app_user'@'localhost' IDENTIFIED BY 'DB_PASSWORD';
GRANT ALL ON app_db.* TO 'app_user'@'localhost';
CREATE TABLE IF NOT EXISTS app_db.users (name VARCHAR(99), surename VARCHAR(99), login VARCHAR(99) PRIMARY KEY, password VARCHAR(99), isAdmin BOOLEAN);
