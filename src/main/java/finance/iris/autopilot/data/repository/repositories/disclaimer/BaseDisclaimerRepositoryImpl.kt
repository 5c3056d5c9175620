package finance.iris.autopilot.data.repository.repositories.disclaimer
